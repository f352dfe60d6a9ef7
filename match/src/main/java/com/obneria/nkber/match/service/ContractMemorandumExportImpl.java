/*
 * Lists contract memoranda from MongoDB, filtered either by user and broker together or by
 * preference; no sort is applied, so the order is not fixed.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.ContractMemorandumExport;
import com.obneria.nkber.match.model.entity.ContractMemorandum;

import java.util.List;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service
public class ContractMemorandumExportImpl implements ContractMemorandumExport {
    private final MongoTemplate mongoTemplate;

    public ContractMemorandumExportImpl(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    @Override
    public Result<List<ContractMemorandum>> getContractMemorandumByUserIdAndBrokerId(Long userId, Long brokerId) {
        // Both ids must match. A null id matches only documents where that field is null or
        // absent, and no match gives an empty list.
        return Result.createSuccess(mongoTemplate.find(Query.query(Criteria.where("userId").is(userId).and("brokerId").is(brokerId)), ContractMemorandum.class));
    }

    @Override
    public Result<List<ContractMemorandum>> getContractMemorandumByPreferenceId(Long preferenceId) {
        // Returns every memorandum for the preference, which may involve several users or brokers.
        return Result.createSuccess(mongoTemplate.find(Query.query(Criteria.where("preferenceId").is(preferenceId)), ContractMemorandum.class));
    }
}
