/*
 * Cancels matching for a preference with two separate writes in sequence. First the open dispatch
 * record is marked cancelled and closed. Then every user match row for the same user and
 * preference is marked over. If the first write succeeds and the second fails, only the first
 * change remains.
 */
package com.obneria.nkber.match.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.BrokerExport;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.DispatchRecord;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.Date;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

@Service
public class BrokerExportImpl implements BrokerExport {
    private final MongoTemplate mongoTemplate;

    public BrokerExportImpl(MongoTemplate mongoTemplate) {
        this.mongoTemplate = mongoTemplate;
    }

    @Override
    public Result<Boolean> cancelMatch(Preference preference) {
        // updateFirst changes at most one open record even if several match; because the filter
        // requires isClosed false, repeating the call modifies nothing.
        long cancelled = mongoTemplate.updateFirst(Query.query(Criteria.where("preferenceId").is(preference.getId()).and("isClosed").is(false)),
                Update.update("isCanceled", true).set("cancelTime", new Date()).set("isClosed", true), DispatchRecord.class).getModifiedCount();
        mongoTemplate.updateMulti(Query.query(Criteria.where("userId").is(preference.getUserId()).and("preferenceId").is(preference.getId())),
                Update.update("isOver", true), UserMatch.class);
        // True only when an open dispatch record was actually closed; the user matches are updated
        // either way.
        return Result.createSuccess(cancelled > 0);
    }
}
