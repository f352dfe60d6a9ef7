/*
 * Adds a contract memorandum after giving it a counter-based id and the current time.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.ContractExport;
import com.obneria.nkber.match.dao.CounterDao;
import com.obneria.nkber.match.model.entity.ContractMemorandum;

import java.util.Date;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service
public class ContractExportImpl implements ContractExport {
    private final MongoTemplate mongoTemplate;
    private final CounterDao counterDao;

    public ContractExportImpl(MongoTemplate mongoTemplate, CounterDao counterDao) {
        this.mongoTemplate = mongoTemplate;
        this.counterDao = counterDao;
    }

    @Override
    public Result<Boolean> addMemorandum(ContractMemorandum contractMemorandum) {
        // Any id already on the input is overwritten with the next value of the ContractMemorandum
        // sequence, so ids grow by one per call.
        contractMemorandum.setId(counterDao.nextId("ContractMemorandum"));
        contractMemorandum.setCreateTime(new Date());
        // insert, unlike save, raises a duplicate key error for an id already in use instead of
        // replacing that document.
        mongoTemplate.insert(contractMemorandum);
        return Result.createSuccess(true);
    }
}
