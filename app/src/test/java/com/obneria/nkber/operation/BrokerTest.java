/*
 * Drives the broker endpoints of the operation service through the HTTP helpers inherited from
 * OperationTestBase. Answers are checked against expected fixture data, chiefly brokers 1001 to
 * 1005 and companies 501 and 502. Most calls sign in first and pass the token; calls that pass
 * null exercise endpoints that answer without one. MongoTemplate rewrites stored BrokerLocation
 * entries directly, which gives synchronization something stale to repair and shows that a
 * rejected call changed nothing.
 */
package com.obneria.nkber.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

/**
 * Response bodies arrive as untyped maps and lists, so the casts to typed lists throughout are
 * unchecked.
 */
@SuppressWarnings("unchecked")
class BrokerTest extends OperationTestBase {
    @Autowired
    private MongoTemplate mongoTemplate;

    /**
     * Sends one {brokerId} object per argument, duplicates included, to addBrokerIntoPool. The
     * data returned is the number of brokers newly added: for example, 1005, 1005, 999999 yields
     * 1.
     */
    private Object add(String token, long... brokerIds) {
        List<Map<String, Long>> adds = new ArrayList<>();
        for (long brokerId : brokerIds) {
            adds.add(Map.of("brokerId", brokerId));
        }
        return postJson("v1/addBrokerIntoPool", token, adds).getData();
    }

    /**
     * Projects one key from every row, in row order; a row lacking the key contributes null.
     */
    private static List<Object> field(List<Map<String, Object>> rows, String key) {
        return rows.stream().map(row -> row.get(key)).collect(Collectors.toList());
    }

    @Test
    void companiesAndBrokersFromXgjj() {
        String token = signIn();
        // Keyword 链家 narrows city 320100 to company 502, while an empty keyword returns both
        // companies, as 501 then 502.
        assertEquals(List.of(502), field(list(post("v1/getCompaniesFromXGJJ", token, "cityId", 320100, "keyWord", "链家")), "companyId"));
        assertEquals(List.of(501, 502), field(list(post("v1/getCompaniesFromXGJJ", token, "cityId", 320100, "keyWord", "")), "companyId"));
        List<Map<String, Object>> brokers = list(post("v1/getBrokersFromXGJJ", token, "companyId", 501));
        assertEquals(List.of(1001, 1004), field(brokers, "brokerId"));
        assertEquals("南京安居房产", brokers.get(0).get("brokerCompanyName"));
        // getCompany answers with no token at all.
        assertEquals(List.of("杭州我爱我家"), field(list(post("v1/getCompany", null, "cityId", 330100, "keyWord", "我爱")), "companyName"));
    }

    @Test
    void poolTagsLogoAndOnlineState() {
        String token = signIn();
        assertEquals(2, add(token, 1001, 1004));
        assertEquals(1, postJson("v1/insertTag", token, Map.of("brokerId", 1001, "tags", List.of(1, 3), "dealDistricts", List.of(320102))).getData());
        assertEquals(1, postJson("v1/bindOutletLogo", token, Map.of("brokerId", 1001, "outletLogo", "/files/logo.png")).getData());
        List<Map<String, Object>> tags = list(get("v1/getPoolTag", null));
        // Maps tag id to title from the live tag list, so later checks need not hard-code titles;
        // toMap would throw on a repeated id.
        Map<Object, Object> titles = tags.stream().collect(Collectors.toMap(tag -> tag.get("id"), tag -> tag.get("title")));

        Map<String, Object> pool = data(post("v1/getBrokersFromPool", token, "pageIndex", 1, "pageSize", 10, "keyWord", "安居", "cityName", "南京市"));
        assertEquals(2, pool.get("count"));
        List<Map<String, Object>> brokers = (List<Map<String, Object>>) pool.get("brokerList");
        assertEquals(List.of(1001, 1004), field(brokers, "brokerId"));
        // brokerTagName lists the titles of tag ids 1 and 3, inserted above, in that order.
        assertEquals(List.of(titles.get(1), titles.get(3)), brokers.get(0).get("brokerTagName"));
        assertEquals(List.of(320102), brokers.get(0).get("dealDistricts"));
        // hasLogo is 1 only for broker 1001, which had a logo bound; broker 1004 reports 0 and 下班.
        assertEquals(1, brokers.get(0).get("hasLogo"));
        assertEquals("上班", brokers.get(0).get("isOnline"));
        assertEquals(0, brokers.get(1).get("hasLogo"));
        assertEquals("下班", brokers.get(1).get("isOnline"));
        // Page 2 with size 1 still returns one broker, because two brokers match the keyword.
        assertEquals(1, ((List<?>) data(post("v1/getBrokersFromPool", token, "pageIndex", 2, "pageSize", 1, "keyWord", "安居")).get("brokerList")).size());

        // A random title proves the update itself took effect. The original title, taken from the
        // map, is restored at the end for other tests.
        String title = "tag-" + UUID.randomUUID();
        assertEquals(true, postJson("v1/other/updateTagTitle", token, Map.of("id", 4, "title", title)).getData());
        assertTrue(field(list(get("v1/getPoolTag", null)), "title").contains(title));
        assertEquals(true, postJson("v1/other/updateTagTitle", token, Map.of("id", 4, "title", titles.get(4))).getData());
    }

    @Test
    void addedTwiceStaysOneAndDeletedIsGone() {
        String token = signIn();
        // Neither the repeated 1005 nor the id 999999 is counted, and re-adding 1005 afterwards
        // adds nothing.
        assertEquals(1, add(token, 1005, 1005, 999999));
        assertEquals(0, add(token, 1005));
        assertEquals(1, list(get("v1/client/isKberBroker?brokerId=1005", null)).size());

        // Deletion answers true while the broker is in the pool and false once it is gone.
        assertEquals(true, post("v1/deleteBrokerFromPool", token, "brokerId", 1005).getData());
        assertEquals(false, post("v1/deleteBrokerFromPool", token, "brokerId", 1005).getData());
        assertTrue(list(get("v1/client/isKberBroker?brokerId=1005", null)).isEmpty());
        assertFalse(list(get("v1/client/getAllKberBrokerIds", null)).contains(1005));
        assertTrue(list(get("v1/client/searchBrokersForSecretary?keyword=13800001005", null)).isEmpty());
    }

    @Test
    void synchronizeUpdatesChangedEntries() {
        String token = signIn();
        add(token, 1003);
        // Puts a stale name and image on the stored entry so synchronization has a difference to
        // write back.
        mongoTemplate.updateFirst(Query.query(Criteria.where("brokerId").is(1003L)),
                new Update().set("brokerName", "旧名").set("brokerImg", "/img/old.png"), BrokerLocation.class);
        // The check is at least one, since other pooled entries may also differ; the second run at
        // the end finds nothing left and returns 0.
        assertTrue((Integer) get("v1/synchronizeBroker", token).getData() >= 1);
        Map<String, Object> entry = (Map<String, Object>) list(get("v1/client/isKberBroker?brokerId=1003", null)).get(0);
        assertEquals("王强", entry.get("brokerName"));
        assertEquals("/img/1003.png", entry.get("brokerImg"));
        assertEquals(0, get("v1/synchronizeBroker", token).getData());
    }

    @Test
    void unknownTokenRunsNothing() {
        add(signIn(), 1003);
        Query entry = Query.query(Criteria.where("brokerId").is(1003L));
        // Also empties the tag list, so a tag insert that slipped through would be visible below.
        mongoTemplate.updateFirst(entry, new Update().set("brokerName", "旧名").set("brokerTagId", List.of()), BrokerLocation.class);
        // An unrecognized token yields 4002 on both calls, and the stored entry keeps its stale
        // name and empty tags.
        assertEquals(4002, postJson("v1/insertTag", "token-unknown", Map.of("brokerId", 1003, "tags", List.of(2), "dealDistricts", List.of())).getCode());
        assertEquals(4002, get("v1/synchronizeBroker", "token-unknown").getCode());
        BrokerLocation broker = mongoTemplate.findOne(entry, BrokerLocation.class);
        assertEquals("旧名", broker.getBrokerName());
        assertTrue(broker.getBrokerTagId().isEmpty());
    }

    @Test
    void clientBrokerApis() {
        String token = signIn();
        add(token, 1002);
        // dealDistricts is omitted here, unlike the other tag insert.
        postJson("v1/insertTag", token, Map.of("brokerId", 1002, "tags", List.of(2)));
        postJson("v1/bindOutletLogo", token, Map.of("brokerId", 1002, "outletLogo", "/files/hz.png"));

        assertEquals(List.of(2), get("v1/client/brokerClient/1002", null).getData());
        assertTrue(list(get("v1/client/getAllKberBrokerIds", null)).contains(1002));
        assertEquals("/files/hz.png", get("v1/client/getBrokerBackgroundLogo?brokerId=1002", null).getData());
        // The v1 secretary search matches the broker name. The v3 variants below also filter by
        // city, so the same keyword under 320100 finds nothing.
        assertEquals(List.of(1002), field(list(get("v1/client/searchBrokersForSecretary?keyword=李娜", null)), "brokerId"));
        assertEquals(List.of(1002), field(list(get("v1/client/v3/searchBrokersForSecretary?cityId=330100&keyword=我爱我家", null)), "brokerId"));
        assertTrue(list(get("v1/client/v3/searchBrokersForSecretary?cityId=320100&keyword=我爱我家", null)).isEmpty());
        assertEquals(1, list(get("v1/client/v3/pageSearchBrokersForSecretary?cityId=330100&keyword=1002&pageIndex=1&pageSize=5", null)).size());
        // Id 424242 matches no broker, so only one row comes back.
        List<Map<String, Object>> simple = list(postJson("v1/client/findSimpleBrokerList", null, List.of(1002, 424242)));
        assertEquals(List.of("李娜"), field(simple, "brokerName"));
    }
}
