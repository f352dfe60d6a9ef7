/*
 * Exercises dispatch records, which tie a user's preference to the brokers it was sent to, through
 * the order endpoints and the DispatchRecordExport bean. add posts a new preference dispatched to
 * one broker and returns it. call runs an HTTP request and unwraps the Result data into the type
 * that the caller's ParameterizedTypeReference names. GrabTest reuses ORDER, add, call and
 * randomId, and every test starts from fresh random ids, so counts only see the records that test
 * created.
 */
package com.obneria.nkber.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.model.bo.DispatchRecordNewestInfo;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderPageResponse;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.bo.SaveDispatchRecordBo;
import com.obneria.nkber.match.model.entity.BrokerLocation;
import com.obneria.nkber.match.model.entity.DispatchRecord;
import com.obneria.nkber.match.model.entity.DispatchedBroker;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;

class DispatchRecordTest extends AppTestBase {
    static final String ORDER = "/services/match/export/dispatch/order/";
    /**
     * The broker is 0.01 degree of longitude east of the preference position that add uses
     * (116.40, 39.90). That is about 1.11 km × cos 39.9° ≈ 0.85 km.
     */
    static final double[] BROKER_LOCATION = {116.41, 39.90};

    @Autowired
    DispatchRecordExport dispatchRecordExport;

    static long randomId() {
        // Ids run from 1,000,000 up to, but not including, 1,000,000,000, which is seven to nine
        // digits.
        return ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);
    }

    /** POST add: a preference of a new user (or of userId) dispatched to the broker */
    static Preference add(TestRestTemplate rest, Long userId, long brokerId) {
        Preference preference = new Preference();
        preference.setId(randomId());
        // A null userId makes a new user. Passing a userId lets GrabTest give the same user a
        // second preference.
        preference.setUserId(userId == null ? randomId() : userId);
        preference.setDemandId(randomId());
        preference.setDemandType(1);
        preference.setMatchType(2);
        preference.setHouseName("翠湖小区");
        preference.setUserName("赵六");
        preference.setUserPhone("139" + randomId());
        preference.setUserPicUrl("/files/u.png");
        preference.setLongitude(116.40);
        preference.setLatitude(39.90);
        BrokerLocation brokerLocation = new BrokerLocation();
        brokerLocation.setBrokerId(brokerId);
        brokerLocation.setLocation(BROKER_LOCATION);
        SaveDispatchRecordBo bo = new SaveDispatchRecordBo();
        bo.setPreference(preference);
        bo.setBrokerLocation(brokerLocation);
        bo.setDemandId(preference.getDemandId());
        // The add endpoint is expected to answer true in data. Any other answer fails the calling
        // test at this point.
        assertEquals(true, rest.postForObject(ORDER + "add", bo, Result.class).getData());
        return preference;
    }

    static <T> T call(TestRestTemplate rest, HttpMethod method, String path, ParameterizedTypeReference<Result<T>> type) {
        // getBody() is the Result. Its data is deserialized as T because the anonymous
        // ParameterizedTypeReference subclass at each call site captures Result<T> from the
        // variable it is assigned to.
        return rest.exchange(path, method, null, type).getBody().getData();
    }

    @Test
    void saveLookUpPageAndClose() {
        long brokerId = randomId();
        Preference preference = add(rest, null, brokerId);
        DispatchRecord record = call(rest, HttpMethod.GET, ORDER + preference.getUserId(), new ParameterizedTypeReference<>() {});
        assertEquals(preference.getDemandId(), record.getDemandId());
        assertFalse(record.isClosed());
        // The stored distance of the first broker is expected to equal the preference's own
        // distanceTo of the broker location, within 0.01.
        assertEquals(preference.distanceTo(BROKER_LOCATION), record.getBrokers().get(0).getDistance(), 0.01);
        // The same record must come back from each lookup: by record id, by user and preference,
        // by preference, and by demand.
        for (String path : List.of("record/" + record.getId(), preference.getUserId() + "/" + preference.getId(),
                "preference/" + preference.getId(), "demand/" + preference.getDemandId())) {
            DispatchRecord found = call(rest, HttpMethod.GET, ORDER + path, new ParameterizedTypeReference<>() {});
            assertEquals(record.getId(), found.getId());
        }
        // brokerIds is repeated to pass a list. The second id is random and has no records, so the
        // total is just this one record.
        DispatchRecordOrderPageResponse page = call(rest, HttpMethod.GET, ORDER + "pageByBrokerIds?brokerIds=" + brokerId
                + "&brokerIds=" + randomId() + "&pageIndex=1&pageSize=10", new ParameterizedTypeReference<>() {});
        assertEquals(1, page.getTotal());
        assertEquals(brokerId, page.getList().get(0).getBrokers().getBrokerId());
        Long pending = call(rest, HttpMethod.GET, ORDER + "countBrokerPendingOrder?brokerId=" + brokerId, new ParameterizedTypeReference<>() {});
        assertEquals(1L, pending);

        DispatchRecordNewestInfo info = call(rest, HttpMethod.GET, ORDER + "getNewestDispatchRecordByBrokerId?brokerId=" + brokerId,
                new ParameterizedTypeReference<>() {});
        assertEquals(preference.getUserPhone(), info.getPhone());
        // The distance text is distanceTo rounded to a whole number; for example, 853.4 becomes
        // "853".
        assertEquals(String.format("%.0f", preference.distanceTo(BROKER_LOCATION)), info.getDistance());
        assertEquals(300, info.getAllTime());
        // Only 291 to 300 passes, which allows up to about 10 s between add and this call.
        assertTrue(info.getCountdown() > 290 && info.getCountdown() <= 300);

        // A POST to the user id with prefId closes the record. Afterwards the user has no open
        // record, and the broker's pending count drops to 0.
        Boolean closed = call(rest, HttpMethod.POST, ORDER + preference.getUserId() + "?prefId=" + preference.getId(),
                new ParameterizedTypeReference<>() {});
        assertTrue(closed);
        // The type is spelled out because assertNull takes Object, which leaves nothing to infer T
        // from.
        assertNull(call(rest, HttpMethod.GET, ORDER + preference.getUserId(), new ParameterizedTypeReference<Result<DispatchRecord>>() {}));
        pending = call(rest, HttpMethod.GET, ORDER + "countBrokerPendingOrder?brokerId=" + brokerId, new ParameterizedTypeReference<>() {});
        assertEquals(0L, pending);
    }

    /** addOrder, createOrUpdate and updateDispatchRecord take DispatchRecord as a @BeanParam without parameter annotations: through the bean */
    @Test
    void addOrderCreateOrUpdateAndUpdate() {
        DispatchRecord order = new DispatchRecord();
        order.setUserId(randomId());
        order.setPreferenceId(randomId());
        DispatchedBroker broker = new DispatchedBroker();
        broker.setBrokerId(randomId());
        order.getBrokers().add(broker);
        assertTrue(dispatchRecordExport.addOrder(order).getData());
        DispatchRecord saved = dispatchRecordExport.getDispatchRecordByPrefId(order.getPreferenceId()).getData();
        // Neither time is set on order, so addOrder is expected to set the dispatch time and an
        // invalid time after it.
        assertTrue(saved.getInvalidTime().after(saved.getDispatchTime()));

        saved.setDemandId(randomId());
        assertTrue(dispatchRecordExport.updateDispatchRecord(saved).getData());
        assertEquals(saved.getDemandId(), dispatchRecordExport.getDispatchRecordById(saved.getId()).getData().getDemandId());

        saved.setDemandId(randomId());
        // createOrUpdate on a record that has an id is expected to update it in place: the id
        // stays the same and the new demandId is stored.
        assertTrue(dispatchRecordExport.createOrUpdateDispatchRecord(saved).getData());
        DispatchRecord updated = dispatchRecordExport.getDispatchRecordByPrefId(order.getPreferenceId()).getData();
        assertEquals(saved.getId(), updated.getId());
        assertEquals(saved.getDemandId(), updated.getDemandId());

        DispatchRecord other = new DispatchRecord();
        other.setUserId(order.getUserId());
        other.setPreferenceId(randomId());
        // A second preference of the same user, with no grab yet, is expected to get its own
        // record instead of replacing the first.
        assertTrue(dispatchRecordExport.createOrUpdateDispatchRecord(other).getData());
        assertNotEquals(saved.getId(), dispatchRecordExport.getDispatchRecordByPrefId(other.getPreferenceId()).getData().getId());
    }
}
