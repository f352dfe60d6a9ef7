/*
 * Checks the broker location pool kept in Mongo and the matching done against it. Brokers are
 * inserted directly through MongoTemplate by pool. They are read back either over HTTP with the
 * raw Result type, where data arrives as maps, lists and booleans, or through the export beans
 * called in-process.
 */
package com.obneria.nkber.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.match.api.export.BrokerExport;
import com.obneria.nkber.match.api.export.MatchRecordExport;
import com.obneria.nkber.match.api.export.UserMatchExport;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.BrokerLocation;
import com.obneria.nkber.match.model.entity.DispatchRecord;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

class BrokerPoolTest extends AppTestBase {
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private MatchRecordExport matchRecordExport;
    @Autowired
    private BrokerExport brokerExport;
    @Autowired
    private UserMatchExport userMatchExport;

    @Test
    void brokerPool() {
        long brokerId = pool(113.3, 23.1);
        // Result is used raw, so data is a Map built from JSON. Numbers are read through Number
        // because Jackson gives Integer when the value fits, for example 1500000000, and Long
        // otherwise.
        Map<?, ?> broker = (Map<?, ?>) rest.getForObject("/services/match/export/broker/location/" + brokerId, Result.class).getData();
        assertEquals(brokerId, ((Number) broker.get("brokerId")).longValue());
        assertEquals(true, rest.getForObject("/services/match/export/broker/location/judgeBrokerIsOnMongoPool?brokerId=" + brokerId, Result.class).getData());

        // random draws from 1e9 to 1e12, so brokerId + 1 is very unlikely to be in the pool. A
        // missing broker is expected to give code 404, and false from the pool check.
        long absent = brokerId + 1;
        assertEquals(404, rest.getForObject("/services/match/export/broker/location/" + absent, Result.class).getCode());
        assertEquals(false, rest.getForObject("/services/match/export/broker/location/judgeBrokerIsOnMongoPool?brokerId=" + absent, Result.class).getData());
    }

    @Test
    void matchedBrokersAndCancel() {
        long near = pool(113.3, 23.1);
        long far = pool(113.4, 23.1);
        Preference preference = new Preference();
        preference.setId(random());
        preference.setUserId(random());
        preference.setLongitude(113.3);
        preference.setLatitude(23.1);
        assertTrue(matchRecordExport.saveMatchRecord(preference, List.of(near, far)).getData());
        List<?> brokers = (List<?>) rest.getForObject("/services/match/export/match/secretary/getMatchedBroker?prefId=" + preference.getId(), Result.class).getData();
        assertEquals(2, brokers.size());
        for (Object broker : brokers) {
            Map<?, ?> matched = (Map<?, ?>) broker;
            double distance = ((Number) matched.get("distance")).doubleValue();
            // The two brokers are 0.1 degree of longitude apart at latitude 23.1, about 11.1 km ×
            // cos 23.1° ≈ 10.2 km. distance is therefore expected near 0 for near and near 10235
            // for far, within 10.
            assertEquals(((Number) matched.get("brokerId")).longValue() == near ? 0 : 10235, distance, 10);
        }

        // A dispatch record for the preference is inserted directly, so that cancelMatch has a
        // record to close.
        DispatchRecord record = new DispatchRecord();
        record.setId(random());
        record.setPreferenceId(preference.getId());
        mongoTemplate.insert(record);
        userMatchExport.saveUserMatch(preference, random(), near);
        assertTrue(brokerExport.cancelMatch(preference).getData());
        DispatchRecord cancelled = mongoTemplate.findById(record.getId(), DispatchRecord.class);
        // Cancelling is expected to mark the record canceled and closed with a cancel time, and to
        // mark the user match over.
        assertTrue(cancelled.isCanceled() && cancelled.isClosed());
        assertNotNull(cancelled.getCancelTime());
        assertTrue(userMatchExport.getUserMatchByUserIdAndPreferenceId(preference.getUserId(), preference.getId()).isOver());
        // A second cancel of the same preference is expected to return false.
        assertFalse(brokerExport.cancelMatch(preference).getData());
    }

    @Test
    void sameLocationHashesOnce() {
        // Loads the same document twice and changes only brokerName on the second copy. A set size
        // of 1 means equals and hashCode are expected to ignore brokerName.
        BrokerLocation pooled = mongoTemplate.findOne(Query.query(Criteria.where("brokerId").is(pool(113.3, 23.1))), BrokerLocation.class);
        BrokerLocation renamed = mongoTemplate.findById(pooled.getId(), BrokerLocation.class);
        renamed.setBrokerName("王五");
        assertEquals(1, new HashSet<>(List.of(pooled, renamed)).size());
    }

    private long pool(double longitude, double latitude) {
        BrokerLocation brokerLocation = new BrokerLocation();
        brokerLocation.setBrokerId(random());
        // location holds longitude first, then latitude, in the same order as the parameters of
        // pool.
        brokerLocation.setLocation(new double[]{longitude, latitude});
        mongoTemplate.insert(brokerLocation);
        return brokerLocation.getBrokerId();
    }

    private static long random() {
        return ThreadLocalRandom.current().nextLong(1_000_000_000L, 1_000_000_000_000L);
    }
}
