/*
 * Saves three match records for one random user, one through each export save method, then reads
 * them back through the export queries and checks how each save path shaped its record. A direct
 * Mongo update marks one record grabbed, so the grabbed-and-matched query has exactly one known
 * result. Ids are random in a wide range, which makes clashes with records from earlier runs
 * unlikely; the exact counts asserted below depend on that.
 */
package com.obneria.nkber.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obneria.nkber.AppTestBase;
import com.obneria.nkber.match.api.export.UserMatchExport;
import com.obneria.nkber.match.constants.DemandType;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.BrokerLocation;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

class UserMatchTest extends AppTestBase {
    @Autowired
    private MongoTemplate mongoTemplate;
    @Autowired
    private UserMatchExport userMatchExport;

    @Test
    void savesAndReads() {
        long userId = random();
        BrokerLocation broker = new BrokerLocation();
        broker.setBrokerId(random());
        // One SALE and two BUY preferences let the type filters be told apart: BUY queries expect
        // 2, and the unfiltered query expects 3.
        Preference none = preference(userId, DemandType.SALE);
        Preference failed = preference(userId, DemandType.BUY);
        Preference matched = preference(userId, DemandType.BUY);
        long matchId = random();
        assertTrue(userMatchExport.saveUserMatchWhenNoMatched(none));
        assertTrue(userMatchExport.saveUserMatchAfterAddDemandFailed(failed, broker));
        assertTrue(userMatchExport.saveUserMatch(matched, matchId, broker.getBrokerId()));
        // The query assumes saveUserMatch stored matchId as the record's id. isGrabbed is set here
        // because none of the save calls above take it.
        mongoTemplate.updateFirst(Query.query(Criteria.where("id").is(matchId)), Update.update("isGrabbed", true), UserMatch.class);

        UserMatch notMatched = userMatchExport.getUserMatchByUserIdAndPreferenceId(userId, none.getId());
        assertFalse(notMatched.isMatched());
        assertEquals(none.getDemandId(), notMatched.getDemandId());
        // The failed-dispatch path still counts as matched but leaves dispatchTime null, unlike
        // the full save path checked next.
        UserMatch notDispatched = userMatchExport.getByDemandIdAndType(failed.getDemandId(), DemandType.BUY);
        assertTrue(notDispatched.isMatched());
        assertNull(notDispatched.getDispatchTime());
        assertNotNull(userMatchExport.getUserMatchByUserIdAndPreferenceId(userId, matched.getId()).getDispatchTime());
        assertEquals(2, userMatchExport.getUserMatchByUserIdAndType(userId, DemandType.BUY).size());
        // Both BUY records carry the broker id: one gets it from the BrokerLocation, the other has
        // it passed directly.
        assertEquals(2, userMatchExport.getByBrokerIdAndUserIdAndType(broker.getBrokerId(), userId, DemandType.BUY).size());
        assertEquals(3, userMatchExport.getUserMatchByUserId(userId).size());
        // Only the matchId record is both matched and grabbed, so it is the sole result.
        assertEquals(matchId, userMatchExport.getUserMatchByUserIdAndPreferenceIdIsGrabIsMatch(userId).get(0).getId());
        assertEquals(1, userMatchExport.getUserMatchByUserIdAndPreferenceIdIsGrabIsMatch(userId).size());
    }

    private static Preference preference(long userId, int demandType) {
        Preference preference = new Preference();
        preference.setId(random());
        preference.setUserId(userId);
        preference.setDemandId(random());
        preference.setDemandType(demandType);
        return preference;
    }

    /**
     * Draws from 1,000,000,000 inclusive up to 1,000,000,000,000 exclusive.
     */
    private static long random() {
        return ThreadLocalRandom.current().nextLong(1_000_000_000L, 1_000_000_000_000L);
    }
}
