/*
 * Brings every stored broker location document in MongoDB up to date with the broker data fetched
 * from the XGJJ client. For each stored entry it fetches the broker by id and builds a fresh entry
 * with BrokerServiceImpl.poolEntry. It compares nine fields and writes only the ones that differ,
 * in one update per document. The result is the number of documents changed.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.SynchronizeService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.broker.BrokerXGJJ;

import java.util.Objects;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

@Service
public class SynchronizeServiceImpl implements SynchronizeService {
    private final MongoTemplate mongoTemplate;
    private final XgjjClient xgjjClient;

    public SynchronizeServiceImpl(MongoTemplate mongoTemplate, XgjjClient xgjjClient) {
        this.mongoTemplate = mongoTemplate;
        this.xgjjClient = xgjjClient;
    }

    @Override
    public Result synchronizationBroker(String authorization) {
        int updated = 0;
        // findAll loads the whole collection at once, and the client is called once for each
        // entry.
        for (BrokerLocation entry : mongoTemplate.findAll(BrokerLocation.class)) {
            BrokerXGJJ broker = xgjjClient.getBroker(entry.getBrokerId());
            // Brokers the client does not return are skipped, so their stored entries keep their
            // old values.
            if (broker == null) {
                continue;
            }
            // The fresh entry is used only to read values from; it is never saved.
            BrokerLocation fresh = BrokerServiceImpl.poolEntry(broker);
            Update update = new Update();
            set(update, "brokerName", entry.getBrokerName(), fresh.getBrokerName());
            set(update, "brokerPhone", entry.getBrokerPhone(), fresh.getBrokerPhone());
            set(update, "brokerCompanyName", entry.getBrokerCompanyName(), fresh.getBrokerCompanyName());
            set(update, "brokerCompanyCity", entry.getBrokerCompanyCity(), fresh.getBrokerCompanyCity());
            set(update, "commonCityId", entry.getCommonCityId(), fresh.getCommonCityId());
            set(update, "brokerHxNum", entry.getBrokerHxNum(), fresh.getBrokerHxNum());
            set(update, "brokerImg", entry.getBrokerImg(), fresh.getBrokerImg());
            set(update, "brokerSex", entry.getBrokerSex(), fresh.getBrokerSex());
            set(update, "brokerLocation", entry.getBrokerLocation(), fresh.getBrokerLocation());
            // An empty update means nothing changed. For example, if only the name went from "A"
            // to "B", the update holds one key, one document is written and the count rises by
            // one.
            if (!update.getUpdateObject().isEmpty()) {
                mongoTemplate.updateFirst(Query.query(Criteria.where("id").is(entry.getId())), update, BrokerLocation.class);
                updated++;
            }
        }
        return Result.createSuccess(updated);
    }

    /**
     * Objects.deepEquals treats two nulls as equal and compares arrays by content. A null new
     * value against a stored non-null one still differs, so that field is set to null.
     */
    private static void set(Update update, String key, Object old, Object now) {
        if (!Objects.deepEquals(old, now)) {
            update.set(key, now);
        }
    }
}
