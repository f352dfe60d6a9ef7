/*
 * Stores the outcome of one match run. It saves the preference into the Preference collection,
 * then inserts a new MatchRecord document. That document links the preference, the user and the
 * matched broker ids with the current time, under a counter-issued id. MatchExportImpl reads the
 * record with the highest id per preference.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.MatchRecordExport;
import com.obneria.nkber.match.dao.CounterDao;
import com.obneria.nkber.match.model.bo.Preference;

import java.util.Date;
import java.util.List;

import org.bson.Document;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

@Service
public class MatchRecordExportImpl implements MatchRecordExport {
    private final MongoTemplate mongoTemplate;
    private final CounterDao counterDao;

    public MatchRecordExportImpl(MongoTemplate mongoTemplate, CounterDao counterDao) {
        this.mongoTemplate = mongoTemplate;
        this.counterDao = counterDao;
    }

    @Override
    public Result<Boolean> saveMatchRecord(Preference preference, List<Long> brokers) {
        // save replaces any stored preference with the same id, so the stored copy is the one this
        // match used.
        mongoTemplate.save(preference, "Preference");
        // insert rather than save: if the counter ever returned an id that already exists, the
        // write fails instead of overwriting an older record.
        mongoTemplate.insert(new Document("_id", counterDao.nextId("MatchRecord")).append("preferenceId", preference.getId())
                .append("userId", preference.getUserId()).append("brokerIds", brokers).append("matchTime", new Date()), "MatchRecord");
        return Result.createSuccess(true);
    }
}
