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
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;
import com.obneria.nkber.operation.model.entity.broker.CompanyXGJJ;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.msg.MsgEntity;
import com.obneria.nkber.operation.model.entity.msg.response.Person;
import com.obneria.nkber.operation.model.entity.statistics.response.BrokerOnlineResultsVO;
import com.obneria.nkber.operation.model.entity.statistics.response.BrokerOnlineVO;
import com.obneria.nkber.operation.model.entity.statistics.response.SendAndReceiveResultsVO;
import com.obneria.nkber.operation.model.entity.statistics.response.SendAndReceiveVO;
import com.obneria.nkber.operation.model.vo.msg.UserEntity;
import com.obneria.nkber.operation.model.vo.msg.UserResultEntity;
import com.obneria.nkber.operation.model.vo.msg.UserResultsEntity;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Every call reads the stored JSON afresh and maps it with Jackson, ignoring unknown fields. A
 * broker is completed from the company whose companyId matches its brokerCompanyId, which supplies
 * its company name, city name and city id. Messages all go through one helper that keeps those
 * inside the time range and sorts them by time, comparing the time strings as text and stretching
 * a ten-character end date to the last second of that day; message queries, contacts and counts
 * all build on it. Online state maps true to 1 and false to 2. getMessages counts pages from 1, so
 * pageIndex 2 with pageSize 10 skips 10 messages. Counts group user-sent messages by city, in
 * order of first appearance, taking either the city on the message or that of the receiving
 * broker, found by phone.
 */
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
    public List<CompanyXGJJ> getCompanies(Long cityId, String keyWord) {
        List<CompanyXGJJ> companies = new ArrayList<>();
        for (JsonNode company : xgjj.get("companies")) {
            if ((cityId == null || cityId == company.get("cityId").asLong())
                    && (keyWord == null || company.get("companyName").asText().contains(keyWord))) {
                companies.add(MAPPER.convertValue(company, CompanyXGJJ.class));
            }
        }
        return companies;
    }

    @Override
    public List<BrokerXGJJ> getCompanyBrokers(Long companyId) {
        List<BrokerXGJJ> brokers = new ArrayList<>();
        for (JsonNode broker : xgjj.get("brokers")) {
            if (companyId != null && companyId == broker.get("brokerCompanyId").asLong()) {
                brokers.add(broker(broker));
            }
        }
        return brokers;
    }

    @Override
    public BrokerXGJJ getBroker(Long brokerId) {
        for (JsonNode broker : xgjj.get("brokers")) {
            if (brokerId != null && brokerId == broker.get("brokerId").asLong()) {
                return broker(broker);
            }
        }
        return null;
    }

    @Override
    public BrokerOnlineResultsVO getBrokersOnline(List<Long> brokerIds) {
        List<BrokerOnlineVO> states = new ArrayList<>();
        for (JsonNode broker : xgjj.get("brokers")) {
            if (brokerIds != null && brokerIds.contains(broker.get("brokerId").asLong())) {
                BrokerOnlineVO state = new BrokerOnlineVO();
                state.setBrokerId(broker.get("brokerId").asLong());
                state.setStatus(broker.get("online").asBoolean() ? 1 : 2);
                states.add(state);
            }
        }
        BrokerOnlineResultsVO results = new BrokerOnlineResultsVO();
        results.setData(states);
        return results;
    }

    private BrokerXGJJ broker(JsonNode node) {
        BrokerXGJJ broker = MAPPER.convertValue(node, BrokerXGJJ.class);
        for (JsonNode company : xgjj.get("companies")) {
            if (company.get("companyId").asLong() == broker.getBrokerCompanyId()) {
                broker.setBrokerCompanyName(company.get("companyName").asText());
                broker.setBrokerCompanyCity(company.get("cityName").asText());
                broker.setBrokerCompanyCityId(company.get("cityId").asInt());
            }
        }
        return broker;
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

    @Override
    public Integer getBrokerCount(Integer cityId) {
        Set<Integer> companyIds = new HashSet<>();
        xgjj.get("companies").forEach(company -> {
            if (company.get("cityId").asInt() == cityId) {
                companyIds.add(company.get("companyId").asInt());
            }
        });
        int count = 0;
        for (JsonNode broker : xgjj.get("brokers")) {
            if (companyIds.contains(broker.get("brokerCompanyId").asInt())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public UserResultsEntity getUsersByPhone(List<String> phones) {
        UserResultsEntity users = new UserResultsEntity();
        users.setData(MAPPER.convertValue(xgjj.get("users"), new TypeReference<List<UserEntity>>() { }).stream()
                .filter(user -> phones.contains(user.getUserPhone())).collect(Collectors.toList()));
        return users;
    }

    @Override
    public UserResultEntity getUserByUk(String uk) {
        return user("uk", uk);
    }

    @Override
    public UserResultEntity getUserByLoginName(String loginName) {
        return user("loginName", loginName);
    }

    private UserResultEntity user(String field, String value) {
        UserResultEntity result = new UserResultEntity();
        for (JsonNode user : xgjj.get("users")) {
            if (user.get(field).asText().equals(value)) {
                result.setData(MAPPER.convertValue(user, UserEntity.class));
            }
        }
        return result;
    }

    @Override
    public List<MsgEntity> getMessages(String userLoginName, String brokerLoginName, String sender, String startTime,
                                       String endTime, Integer pageIndex, Integer pageSize) {
        List<MsgEntity> messages = messages(startTime, endTime).stream()
                .filter(msg -> sender == null || sender.isEmpty() || sender.equals(msg.getSender()))
                .filter(msg -> userOf(msg).equals(userLoginName) && brokerOf(msg).equals(brokerLoginName))
                .collect(Collectors.toList());
        if (pageIndex == null || pageSize == null) {
            return messages;
        }
        return messages.stream().skip((long) Math.max(pageIndex - 1, 0) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    @Override
    public List<Person> getContacts(String loginName, String sender, String startTime, String endTime) {
        Map<String, Person> contacts = new LinkedHashMap<>();
        for (MsgEntity msg : messages(startTime, endTime)) {
            if (msg.getSender().equals(sender) && msg.getFrom().equals(loginName)) {
                Person person = new Person();
                person.setLoginName(msg.getTo());
                person.setName("user".equals(sender) ? brokerNode(msg.getTo()).get("brokerName").asText()
                        : userNode(msg.getTo()).get("userName").asText());
                contacts.putIfAbsent(msg.getTo(), person);
            }
        }
        return new ArrayList<>(contacts.values());
    }

    @Override
    public SendAndReceiveResultsVO getUserSendCounts(String startTime, String endTime) {
        return counts(startTime, endTime, MsgEntity::getCityId);
    }

    @Override
    public SendAndReceiveResultsVO getBrokerReceiveCounts(String startTime, String endTime) {
        return counts(startTime, endTime, msg -> broker(brokerNode(msg.getTo())).getBrokerCompanyCityId());
    }

    private SendAndReceiveResultsVO counts(String startTime, String endTime, Function<MsgEntity, Integer> city) {
        Map<Integer, Long> totals = messages(startTime, endTime).stream().filter(msg -> "user".equals(msg.getSender()))
                .collect(Collectors.groupingBy(city, LinkedHashMap::new, Collectors.counting()));
        List<SendAndReceiveVO> counts = new ArrayList<>();
        totals.forEach((cityId, total) -> {
            SendAndReceiveVO count = new SendAndReceiveVO();
            count.setCityId((long) cityId);
            count.setTotal(total);
            counts.add(count);
        });
        SendAndReceiveResultsVO results = new SendAndReceiveResultsVO();
        results.setData(counts);
        return results;
    }

    private List<MsgEntity> messages(String startTime, String endTime) {
        String end = endTime != null && endTime.length() == 10 ? endTime + " 23:59:59" : endTime;
        return MAPPER.convertValue(xgjj.get("messages"), new TypeReference<List<MsgEntity>>() { }).stream()
                .filter(msg -> startTime == null || startTime.isEmpty() || msg.getTime().compareTo(startTime) >= 0)
                .filter(msg -> end == null || end.isEmpty() || msg.getTime().compareTo(end) <= 0)
                .sorted((a, b) -> a.getTime().compareTo(b.getTime())).collect(Collectors.toList());
    }

    private static String userOf(MsgEntity msg) {
        return "user".equals(msg.getSender()) ? msg.getFrom() : msg.getTo();
    }

    private static String brokerOf(MsgEntity msg) {
        return "user".equals(msg.getSender()) ? msg.getTo() : msg.getFrom();
    }

    private JsonNode brokerNode(String phone) {
        for (JsonNode broker : xgjj.get("brokers")) {
            if (broker.get("brokerPhone").asText().equals(phone)) {
                return broker;
            }
        }
        return null;
    }

    private JsonNode userNode(String loginName) {
        for (JsonNode user : xgjj.get("users")) {
            if (user.get("loginName").asText().equals(loginName)) {
                return user;
            }
        }
        return null;
    }
}
