/*
 * Reads and writes UserMatch documents, one per user and preference, recording whether and to
 * which broker the demand was matched. Lookups filter on user, preference, demand, demand type and
 * the grabbed and matched flags. All three save paths build the document through the userMatch
 * helper, which derives the matched flag from whether a broker id is given. GrabExportImpl later
 * sets the grabbed flag, grab time and broker on these documents.
 */
package com.obneria.nkber.match.service;

import com.obneria.nkber.match.api.export.UserMatchExport;
import com.obneria.nkber.match.dao.CounterDao;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.BrokerLocation;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class UserMatchExportImpl implements UserMatchExport {
    private final MongoTemplate mongoTemplate;
    private final CounterDao counterDao;

    public UserMatchExportImpl(MongoTemplate mongoTemplate, CounterDao counterDao) {
        this.mongoTemplate = mongoTemplate;
        this.counterDao = counterDao;
    }

    @Override
    public UserMatch getUserMatchByUserIdAndPreferenceId(long userId, long preferenceId) {
        // findOne returns the first match or null when there is none.
        return mongoTemplate.findOne(Query.query(Criteria.where("userId").is(userId).and("preferenceId").is(preferenceId)), UserMatch.class);
    }

    @Override
    public List<UserMatch> getUserMatchByUserIdAndPreferenceIdIsGrabIsMatch(long userId) {
        // Only documents that are both grabbed and matched are returned.
        return mongoTemplate.find(Query.query(Criteria.where("userId").is(userId).and("isGrabbed").is(true).and("isMatched").is(true)), UserMatch.class);
    }

    @Override
    public List<UserMatch> getUserMatchByUserIdAndType(long userId, Integer type) {
        return mongoTemplate.find(Query.query(Criteria.where("userId").is(userId).and("demandType").is(type)), UserMatch.class);
    }

    @Override
    public UserMatch getByDemandIdAndType(Long demandId, Integer type) {
        return mongoTemplate.findOne(Query.query(Criteria.where("demandId").is(demandId).and("demandType").is(type)), UserMatch.class);
    }

    @Override
    public List<UserMatch> getByBrokerIdAndUserIdAndType(long brokerId, long userId, Integer type) {
        return mongoTemplate.find(Query.query(Criteria.where("brokerId").is(brokerId).and("userId").is(userId).and("demandType").is(type)), UserMatch.class);
    }

    @Override
    public boolean saveUserMatchWhenNoMatched(Preference preference) {
        // Uses a fresh counter id and no broker, so the document is stored as unmatched.
        mongoTemplate.save(userMatch(preference, counterDao.nextId("UserMatch"), null));
        return true;
    }

    @Override
    public boolean saveUserMatchAfterAddDemandFailed(Preference preference, BrokerLocation brokerLocation) {
        // Each call takes a new id, so repeated calls add separate documents rather than updating
        // one.
        mongoTemplate.save(userMatch(preference, counterDao.nextId("UserMatch"), brokerLocation.getBrokerId()));
        return true;
    }

    @Override
    public boolean saveUserMatch(Preference preference, Long matchId, Long secretaryBrokerId) {
        UserMatch userMatch = userMatch(preference, matchId, secretaryBrokerId);
        // Sets dispatch time to exactly the match time that the helper just set.
        userMatch.setDispatchTime(userMatch.getMatchTime());
        mongoTemplate.save(userMatch);
        return true;
    }

    @Override
    public List<UserMatch> getUserMatchByUserId(Long userId) {
        return mongoTemplate.find(Query.query(Criteria.where("userId").is(userId)), UserMatch.class);
    }

    /**
     * Copies the preference's user, preference, demand and demand type, sets matched to brokerId
     * != null and stamps the match time as now. Dispatch time is left unset.
     */
    private UserMatch userMatch(Preference preference, Long id, Long brokerId) {
        UserMatch userMatch = new UserMatch();
        userMatch.setId(id);
        userMatch.setUserId(preference.getUserId());
        userMatch.setPreferenceId(preference.getId());
        userMatch.setDemandId(preference.getDemandId());
        userMatch.setDemandType(preference.getDemandType());
        userMatch.setBrokerId(brokerId);
        userMatch.setMatched(brokerId != null);
        userMatch.setMatchTime(new Date());
        return userMatch;
    }
}
