/*
 * Lists the brokers from the newest match run for a preference, each with its distance from that
 * preference. It reads the latest MatchRecord document and loads those brokers from
 * BrokerLocation. It then sets each distance through Preference.distanceTo.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.MatchExport;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.MatchedBroker;

import java.util.List;

import org.bson.Document;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class MatchExportImpl implements MatchExport {
    private final MongoTemplate mongoTemplate;

    public MatchExportImpl(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    @Override
    public Result<List<MatchedBroker>> getMatchedBroker(Long prefId) {
        // Sorting by _id descending makes findOne return the record with the highest id for this
        // preference.
        Document record = mongoTemplate.findOne(Query.query(Criteria.where("preferenceId").is(prefId))
                .with(Sort.by(Sort.Direction.DESC, "_id")), Document.class, "MatchRecord");
        if (record == null) {
            // No match record is reported as success with an empty list, not as a failure.
            return Result.createSuccess(List.of());
        }
        Preference preference = mongoTemplate.findById(prefId, Preference.class, "Preference");
        // Ids listed in brokerIds that have no BrokerLocation document are simply absent from the
        // result.
        List<MatchedBroker> brokers = mongoTemplate.find(Query.query(Criteria.where("brokerId").in(record.getList("brokerIds", Long.class))),
                MatchedBroker.class, "BrokerLocation");
        // Each distance is measured from the preference loaded above to that broker's stored
        // location.
        brokers.forEach(broker -> broker.setDistance(preference.distanceTo(broker.getLocation())));
        return Result.createSuccess(brokers);
    }
}
