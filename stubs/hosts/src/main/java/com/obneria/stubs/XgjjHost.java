/*
 * Stand-in for the 销冠经纪 .NET platform (/xgjj): cities, companies, brokers with their online state, users, chat
 * messages, buildings and POS, all filtered and counted from its data.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;

import java.util.ArrayList;
import java.util.List;

public class XgjjHost implements XgjjClient {
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final JsonNode xgjj;

    public XgjjHost(JsonNode xgjj) {
        this.xgjj = xgjj;
    }

    @Override
    public List<City> getCities() {
        return MAPPER.convertValue(xgjj.get("cities"), new TypeReference<List<City>>() { });
    }

    @Override
    public List<BuildingListResponse> getBuildingsByKeyword(String keyword) {
        List<BuildingListResponse> buildings = new ArrayList<>();
        for (JsonNode building : xgjj.get("buildings")) {
            if (keyword == null || building.get("buildingName").asText().contains(keyword)) {
                buildings.add(MAPPER.convertValue(building, BuildingListResponse.class));
            }
        }
        return buildings;
    }

    @Override
    public List<PosListResponse> getPosOfBuilding(Long buildingId) {
        List<PosListResponse> posList = new ArrayList<>();
        for (JsonNode pos : xgjj.get("pos")) {
            if (pos.get("buildingId").asLong() == buildingId) {
                posList.add(MAPPER.convertValue(pos, PosListResponse.class));
            }
        }
        return posList;
    }
}
