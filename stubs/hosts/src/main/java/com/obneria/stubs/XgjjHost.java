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
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.vo.msg.UserEntity;
import com.obneria.nkber.operation.model.vo.msg.UserResultsEntity;

import java.util.List;
import java.util.stream.Collectors;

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
    public UserResultsEntity getUsersByPhone(List<String> phones) {
        UserResultsEntity users = new UserResultsEntity();
        users.setData(MAPPER.convertValue(xgjj.get("users"), new TypeReference<List<UserEntity>>() { }).stream()
                .filter(user -> phones.contains(user.getUserPhone())).collect(Collectors.toList()));
        return users;
    }
}
