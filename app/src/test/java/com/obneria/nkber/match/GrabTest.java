/*
 * Covers brokers grabbing dispatched orders, and the lookups that show which brokers serve a user.
 * grab posts to a grab path with an Authorization token, and the tests pair token-broker-N with
 * broker N. countGrabbed reads grab counts through a CXF proxy of DispatchRecordExport instead of
 * the bean. Brokers 1001, 1002 and 1003 are fixed ids, so grab counts are compared before and
 * after a grab rather than as absolute values.
 */
package com.obneria.nkber.match;

import static com.obneria.nkber.match.DispatchRecordTest.ORDER;
import static com.obneria.nkber.match.DispatchRecordTest.add;
import static com.obneria.nkber.match.DispatchRecordTest.call;
import static com.obneria.nkber.match.DispatchRecordTest.randomId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsRequest;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordWithDemandType;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.DispatchRecord;
import com.obneria.nkber.match.model.entity.DispatchedBroker;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

class GrabTest extends AppTestBase {
    @Autowired
    DispatchRecordExport dispatchRecordExport;
    @Autowired
    MongoTemplate mongoTemplate;
    @Autowired
    ObjectMapper objectMapper;

    Result<Map<String, Object>> grab(String path, String token) {
        // The whole Result is returned so callers can check code and msg. The token goes into the
        // Authorization header as given, with no scheme prefix.
        HttpHeaders headers = new HttpHeaders();
        headers.set("Authorization", token);
        return rest.exchange("/services/match/export/grab/" + path, HttpMethod.POST, new HttpEntity<>(headers),
                new ParameterizedTypeReference<Result<Map<String, Object>>>() {}).getBody();
    }

    /** countGrabbedDispatchRecordByBrokerIds through a CXF client proxy of the export, its request a JSON body */
    long countGrabbed(long brokerId) {
        // The CXF client sends the request as a JSON body over HTTP using the application's
        // ObjectMapper. The returned counts are filtered to brokerId and summed, giving 0 when the
        // broker has none.
        CountGrabbedDispatchRecordByBrokerIdsRequest request = new CountGrabbedDispatchRecordByBrokerIdsRequest();
        request.setBrokerIds(List.of(brokerId));
        return JAXRSClientFactory.create(rest.getRootUri() + "/services/match", DispatchRecordExport.class, List.of(new JacksonJsonProvider(objectMapper)))
                .countGrabbedDispatchRecordByBrokerIds(request).getData().stream().filter(count -> count.getBrokerId() == brokerId)
                .mapToLong(CountGrabbedDispatchRecordByBrokerIdsResponse::getTotal).sum();
    }

    @Test
    void grabAndWhoServes() throws Exception {
        // Broker 1002 may already hold grabs from other tests or runs, so the count is taken first
        // and later expected to be one higher.
        long grabbedBefore = countGrabbed(1002);
        Preference preference = add(rest, null, 1001);
        long userId = preference.getUserId();
        DispatchRecord record = dispatchRecordExport.getDispatchRecordByPrefId(preference.getId()).getData();
        DispatchedBroker second = new DispatchedBroker();
        second.setBrokerId(1002L);
        // Adds broker 1002 as a second dispatched broker, so the record lists 1001 and then 1002.
        record.getBrokers().add(second);
        assertTrue(dispatchRecordExport.updateDispatchRecord(record).getData());
        // A user match for the same user and preference, which the grab is expected to mark as
        // grabbed.
        UserMatch userMatch = new UserMatch();
        userMatch.setId(randomId());
        userMatch.setUserId(userId);
        userMatch.setPreferenceId(preference.getId());
        mongoTemplate.insert(userMatch);

        // The v3 grab by 1002 succeeds and returns fields from the preference that add set.
        Result<Map<String, Object>> accepted = grab("v3/" + preference.getId(), "token-broker-1002");
        assertEquals(0, accepted.getCode());
        assertEquals("翠湖小区", accepted.getData().get("houseName"));
        assertEquals(2, accepted.getData().get("matchType"));
        DispatchRecord grabbed = dispatchRecordExport.getDispatchRecordById(record.getId()).getData();
        assertTrue(grabbed.isClosed());
        // After the grab the record is closed, 1001 at index 0 is over, and 1002 is grabbed but
        // not over, and has a grab time.
        assertTrue(grabbed.getBrokers().get(0).isOver());
        assertTrue(grabbed.getBrokers().get(1).isGrabbed() && !grabbed.getBrokers().get(1).isOver());
        assertNotNull(grabbed.getBrokers().get(1).getGrabTime());
        assertTrue(mongoTemplate.findById(userMatch.getId(), UserMatch.class).isGrabbed());
        // Once the record is closed, a plain grab by 1001 is refused with 11104.
        assertEquals(11104, grab(preference.getId().toString(), "token-broker-1001").getCode());

        // 管家3.0: one steward per user, the old grab lets a second broker serve
        Preference other = add(rest, userId, 1001);
        // The v3 grab of the user's new preference by 1001 is refused with 11204, while the plain
        // grab of the same preference is accepted.
        assertEquals(11204, grab("v3/" + other.getId(), "token-broker-1001").getCode());
        assertEquals(0, grab(other.getId().toString(), "token-broker-1001").getCode());
        DispatchRecord third = new DispatchRecord();
        third.setUserId(userId);
        third.setPreferenceId(randomId());
        // Another record for a user who is now served by two brokers is expected to be refused,
        // returning false.
        assertFalse(dispatchRecordExport.createOrUpdateDispatchRecord(third).getData());

        List<DispatchRecord> serving = call(rest, HttpMethod.GET, ORDER + "listGrabedAndUnclosedRecord?userId=" + userId,
                new ParameterizedTypeReference<>() {});
        // Both grabbed, still open records of the user are expected here and from both
        // on-processing lookups.
        assertEquals(2, serving.size());
        for (String path : List.of("getOnProcessingDispatchRecord", "getOnProcessingDispatchRecord2")) {
            serving = call(rest, HttpMethod.GET, ORDER + path + "?userId=" + userId, new ParameterizedTypeReference<>() {});
            assertEquals(2, serving.size());
        }
        serving = call(rest, HttpMethod.GET, ORDER + "getGrabbedUnclosedRecordByUserAndBroker?userId=" + userId + "&brokerId=1002",
                new ParameterizedTypeReference<>() {});
        assertEquals(record.getId(), serving.get(0).getId());
        List<DispatchRecordWithDemandType> buyOrSale = call(rest, HttpMethod.GET, ORDER
                + "getBuyOrSaleDemandGrabbedUnclosedRecordByUserAndBroker?userId=" + userId + "&brokerId=1002", new ParameterizedTypeReference<>() {});
        // demandType 1 is the value that add set on every preference.
        assertEquals(1, buyOrSale.get(0).getDemandType());
        assertEquals(record.getId(), buyOrSale.get(0).getDispatchRecord().getId());
        assertEquals(grabbedBefore + 1, countGrabbed(1002));

        DispatchRecordPageResponse page = call(rest, HttpMethod.GET, ORDER + "pageAcceptedOrder?brokerId=1002&pageIndex=1&pageSize=5",
                new ParameterizedTypeReference<>() {});
        assertEquals(record.getId(), page.getList().get(0).getId());
        page = call(rest, HttpMethod.GET, ORDER + "pagePendingOrder?brokerId=1001&pageIndex=1&pageSize=5", new ParameterizedTypeReference<>() {});
        assertTrue(page.getList().stream().anyMatch(pending -> pending.getId().equals(record.getId())));
        // The user has three records, so with pageSize 2 the second page (pageIndex 2) holds only
        // the last one.
        DispatchRecordOrderPageResponse orders = call(rest, HttpMethod.GET, ORDER + "pageByUserIds?userIds=" + userId + "&pageIndex=2&pageSize=2",
                new ParameterizedTypeReference<>() {});
        assertEquals(3, orders.getTotal());
        assertEquals(1, orders.getList().size());

        // Closing the first preference moves its grabbed record into the closed list.
        dispatchRecordExport.closeDispatchRecord(userId, preference.getId());
        List<DispatchRecord> served = call(rest, HttpMethod.GET, ORDER + "listGrabedAndClosedRecord?userId=" + userId,
                new ParameterizedTypeReference<>() {});
        assertEquals(record.getId(), served.get(0).getId());
    }

    @Test
    void timedOutAndUnknownTokenRefused() {
        Preference preference = add(rest, null, 1003);
        // Moves invalidTime one second into the past, so the grab finds the dispatch timed out and
        // the record is then expected to be marked timeout.
        mongoTemplate.updateFirst(Query.query(Criteria.where("preferenceId").is(preference.getId())),
                Update.update("invalidTime", new Date(System.currentTimeMillis() - 1000)), DispatchRecord.class);
        Result<Map<String, Object>> refused = grab(preference.getId().toString(), "token-broker-1003");
        assertEquals(11104, refused.getCode());
        assertEquals("派单已超时", refused.getMsg());
        assertTrue(dispatchRecordExport.getDispatchRecordByPrefId(preference.getId()).getData().isTimeout());
        // An unknown token is answered with code 401 inside the Result body.
        assertEquals(401, grab(preference.getId().toString(), "token-unknown").getCode());
    }
}
