/*
 * Stand-in for the organization service (/org): its regions (cities) with their first-level districts and the
 * plates under them, and the organization of a user by uk, all from its data; nothing for an unknown region or uk.
 */
package com.obneria.stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.nkber.operation.client.OrgClient;
import com.obneria.nkber.operation.client.OrganizationDTO;
import com.obneria.nkber.operation.model.dto.DistrictDTO;
import com.obneria.nkber.operation.model.entity.city.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call maps the stored JSON with Jackson, ignoring unknown fields; getDistricts returns the
 * city's plates when excludeType is 2, all its districts when 0, and otherwise all but the
 * district named 市辖区.
 */
public class OrgHost implements OrgClient {
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final JsonNode org;

    public OrgHost(JsonNode org) {
        this.org = org;
    }

    @Override
    public List<City> getRegions() {
        return MAPPER.convertValue(org.get("regions"), new TypeReference<List<City>>() { });
    }

    @Override
    public City getRegion(Long regionId) {
        return getRegions().stream().filter(city -> Long.valueOf(city.getCityId()).equals(regionId)).findFirst().orElse(null);
    }

    @Override
    public List<DistrictDTO> getDistricts(Integer cityId, Integer excludeType) {
        List<DistrictDTO> districts = new ArrayList<>();
        for (JsonNode region : org.get("regions")) {
            if (region.get("cityId").asInt() != cityId) {
                continue;
            }
            for (JsonNode district : region.get("districts")) {
                if (excludeType == 2) {
                    district.path("plates").forEach(plate -> districts.add(MAPPER.convertValue(plate, DistrictDTO.class)));
                } else if (excludeType == 0 || !"市辖区".equals(district.get("districtName").asText())) {
                    districts.add(MAPPER.convertValue(district, DistrictDTO.class));
                }
            }
        }
        return districts;
    }

    @Override
    public OrganizationDTO getOrganization(String uk) {
        JsonNode organization = org.get("organizations").get(uk);
        return organization == null ? null : MAPPER.convertValue(organization, OrganizationDTO.class);
    }
}
