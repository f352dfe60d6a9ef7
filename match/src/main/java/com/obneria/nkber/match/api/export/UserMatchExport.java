/*
 * Declares plain Java lookups and saves of UserMatch entries, keyed by user, preference, demand,
 * broker and type. Entities and booleans are returned directly rather than inside Result.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.BrokerLocation;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.List;

/**
 * user match
 */
public interface UserMatchExport {
    UserMatch getUserMatchByUserIdAndPreferenceId(long userId, long preferenceId);
    List<UserMatch> getUserMatchByUserIdAndPreferenceIdIsGrabIsMatch(long userId);
    List<UserMatch> getUserMatchByUserIdAndType(long userId, Integer type);
    /**
     * demandId is a boxed Long and type an Integer, so both accept null, unlike the primitive long
     * user and broker ids elsewhere here.
     */
    UserMatch getByDemandIdAndType(Long demandId, Integer type);
    List<UserMatch> getByBrokerIdAndUserIdAndType(long brokerId, long userId, Integer type);
    boolean saveUserMatchWhenNoMatched(Preference preference);
    boolean saveUserMatchAfterAddDemandFailed(Preference preference, BrokerLocation brokerLocation);
    boolean saveUserMatch(Preference preference, Long matchId, Long secretaryBrokerId);
    List<UserMatch> getUserMatchByUserId(Long userId);
}
