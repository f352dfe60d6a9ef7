/*
 * Checks city and nation statistics and the chat-record queries of the operation server, with each
 * test signing in as a new console account. Statistics are read after v1/synchronization, and
 * nanjing picks the 320100 row out of getStatistics, optionally limited to a period. Expected
 * counts and messages refer to data already in the database, and the March period shows which
 * messages fall outside it.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;

@SuppressWarnings("unchecked")
class StatisticsTest extends OperationTestBase {
    @Autowired
    private MongoTemplate mongoTemplate;

    /**
     * period is appended as it is, so it must start with "&" or be empty; orElseThrow fails the
     * test if no 320100 row is returned.
     */
    private Map<String, Object> nanjing(String token, String period) {
        List<Map<String, Object>> cities = list(get("v1/statistics/getStatistics?pageIndex=1&pageSize=100" + period, token));
        return cities.stream().filter(city -> city.get("cityId").equals(320100)).findFirst().orElseThrow();
    }

    /**
     * Goes through Number because JSON numbers can come back as Integer or Long.
     */
    private static long number(Map<String, Object> row, String key) {
        return ((Number) row.get(key)).longValue();
    }

    private static List<Object> field(List<Map<String, Object>> rows, String key) {
        return rows.stream().map(row -> row.get(key)).collect(Collectors.toList());
    }

    @Test
    void statisticsOfManagedCities() {
        String token = signIn();
        // Synchronization runs first so the counts reflect current data; its result is ignored.
        post("v1/synchronization", token);
        // Status 1 opens the city, which getStatistics shows as 开通.
        assertEquals(true, postJson("v1/updateCityManagement", token, Map.of("cityId", 320100, "status", 1)).getData());
        Map<String, Object> before = nanjing(token, "");
        assertEquals("开通", before.get("isOpenDesc"));
        assertEquals(3L, number(before, "totalBroker"));
        assertEquals(5L, number(before, "userSend"));
        assertEquals(4L, number(before, "brokerReceive"));

        // Together, this Mongo location in 320100 and adding broker 1005 to the pool raise
        // totalKberBroker by 2 and onlineKberBroker by 1.
        BrokerLocation broker = new BrokerLocation();
        broker.setBrokerId(ThreadLocalRandom.current().nextLong(1_000_000_000L));
        broker.setCommonCityId(320100);
        mongoTemplate.save(broker);
        assertEquals(1, postJson("v1/addBrokerIntoPool", token, List.of(Map.of("brokerId", 1005))).getData());
        Map<String, Object> after = nanjing(token, "");
        // Cleanup runs before the comparisons, so a failed comparison still leaves the pool and
        // MongoDB as they were.
        post("v1/deleteBrokerFromPool", token, "brokerId", 1005);
        mongoTemplate.remove(broker);
        assertEquals(number(before, "totalKberBroker") + 2, number(after, "totalKberBroker"));
        assertEquals(number(before, "onlineKberBroker") + 1, number(after, "onlineKberBroker"));

        Map<String, Object> nation = data(get("v1/statistics/getNationStatistics", token));
        // At least one city is open, since other cities may be open as well.
        assertTrue(number(nation, "totalOpenCity") >= 1);
        assertEquals(5L, number(nation, "totalBroker"));
        assertEquals(7L, number(nation, "totalUserSend"));
        assertEquals(7L, number(nation, "totalBrokerReceive"));
    }

    @Test
    void chatRecords() {
        String token = signIn();
        assertEquals("xg_zhaolei", data(get("v1/getUserByUk?userToken=uk-u2001", token)).get("loginName"));
        assertEquals("孙丽", data(get("v1/getUserByLoginName?loginName=xg_sunli", token)).get("userName"));
        // An unknown user token answers code 10000.
        assertEquals(10000, get("v1/getUserByUk?userToken=uk-none", token).getCode());

        List<Map<String, Object>> all = list(get("v1/getMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001001", token));
        assertEquals(List.of("你好，河西有两房吗", "有的，周末可以看", "好的，周六上午"), field(all, "content"));
        // Page 2 with size 2 holds only the third of the three messages.
        List<Map<String, Object>> page = list(get("v1/getMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001001&pageIndex=2&pageSize=2", token));
        assertEquals(List.of("好的，周六上午"), field(page, "content"));

        List<Map<String, Object>> brokers = (List<Map<String, Object>>) data(get("v1/getFromUserList?loginName=xg_zhaolei", token)).get("brokerList");
        assertEquals(List.of("13800001001", "13800001005"), field(brokers, "loginName"));
        assertEquals("张伟", brokers.get(0).get("name"));
        List<Map<String, Object>> users = (List<Map<String, Object>>) data(get("v1/getFromBrokerList?loginName=13800001002", token)).get("userList");
        assertEquals(List.of("xg_zhoujie"), field(users, "loginName"));

        // getFromUserMsg keeps only the user's own messages: 2 of the 3.
        assertEquals(2, list(get("v1/getFromUserMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001001", token)).size());
        assertEquals(List.of("user"), field(list(get("v1/getFromUserMsg?userLoginName=xg_sunli&brokerLoginName=13800001002", token)), "sender"));
        assertEquals(List.of("有，稍后发您"), field(list(get("v1/getFromBrokerMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001005", token)), "content"));
    }

    @Test
    void periodLeavesMessagesOut() {
        String token = signIn();
        // The period uses plain dates; the getMsg call below passes a full time instead.
        String march = "&startTime=2024-03-01&endTime=2024-03-31";
        List<Map<String, Object>> brokers = (List<Map<String, Object>>) data(get("v1/getFromUserList?loginName=xg_zhaolei" + march, token)).get("brokerList");
        assertEquals(List.of("13800001001"), field(brokers, "loginName"));
        // A start time of 10:01 leaves out the first message.
        List<Map<String, Object>> late = list(get("v1/getMsg?userLoginName=xg_zhaolei&brokerLoginName=13800001001&startTime=2024-03-01 10:01:00", token));
        assertEquals(List.of("有的，周末可以看", "好的，周六上午"), field(late, "content"));

        post("v1/synchronization", token);
        Map<String, Object> city = nanjing(token, march);
        // Limited to March, userSend drops from 5 to 4 and brokerReceive from 4 to 3.
        assertEquals(4L, number(city, "userSend"));
        assertEquals(3L, number(city, "brokerReceive"));
        // substring(1) drops the leading "&", because here the period starts the query string
        // after "?".
        Map<String, Object> nation = data(get("v1/statistics/getNationStatistics?" + march.substring(1), token));
        assertEquals(5L, number(nation, "totalUserSend"));
        assertEquals(5L, number(nation, "totalBrokerReceive"));
    }
}
