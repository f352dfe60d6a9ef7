/*
 * Reads the BrokerLocation collection to report where a broker is, or whether the broker is
 * present at all.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.BrokerLocationExport;
import com.obneria.nkber.match.model.entity.BrokerLocation;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class BrokerLocationExportImpl implements BrokerLocationExport {
    private final MongoTemplate mongoTemplate;

    public BrokerLocationExportImpl(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    @Override
    public Result<BrokerLocation> getBrokerLocation(Long brokerId) {
        BrokerLocation brokerLocation = mongoTemplate.findOne(Query.query(Criteria.where("brokerId").is(brokerId)), BrokerLocation.class);
        // findOne returns the first match, so duplicate rows for one broker go unnoticed; a
        // missing broker is reported as a 404 failure rather than as null data.
        return brokerLocation == null ? Result.createUnknowFail(404, "经纪人不在经纪人池中") : Result.createSuccess(brokerLocation);
    }

    @Override
    public Result<Boolean> judgeBrokerIsOnMongoPool(Long brokerId) {
        // exists checks for a matching document without loading it, so this always succeeds with
        // true or false.
        return Result.createSuccess(mongoTemplate.exists(Query.query(Criteria.where("brokerId").is(brokerId)), BrokerLocation.class));
    }
}
