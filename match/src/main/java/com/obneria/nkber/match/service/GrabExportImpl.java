/*
 * Lets a broker claim a dispatched order for a preference. It loads the dispatch record through
 * DispatchRecordExport and checks that the caller is one of its brokers and that the record is
 * still open. It then closes the record in MongoDB with a conditional update, so only one grab can
 * succeed. On success it flags the user's UserMatch documents as grabbed by that broker and
 * returns an AcceptOrderResult filled from the stored Preference. The two public entry points
 * differ only in whether the one-steward check runs.
 */
package com.obneria.nkber.match.service;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import com.obneria.foundation.framework.model.biz.User;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.api.export.GrabExport;
import com.obneria.nkber.match.model.bo.AcceptOrderResult;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.entity.DispatchRecord;
import com.obneria.nkber.match.model.entity.DispatchedBroker;
import com.obneria.nkber.match.model.entity.UserMatch;

import java.util.Date;
import java.util.Objects;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

@Service
public class GrabExportImpl implements GrabExport {
    private final MongoTemplate mongoTemplate;
    private final DispatchRecordExport dispatchRecordExport;

    public GrabExportImpl(MongoTemplate mongoTemplate, DispatchRecordExport dispatchRecordExport) {
        this.mongoTemplate = mongoTemplate;
        this.dispatchRecordExport = dispatchRecordExport;
    }

    @Override
    public Result<?> grab(Long preferenceId, String token, User user) {
        // Plain grab: the check for another broker already serving this user is skipped.
        return grab(preferenceId, user.getId(), false);
    }

    /**
     * 管家3.0: 用户同一时间只有一个合作的管家
     */
    @Override
    public Result<?> grabForV3(Long preferenceId, String token, User user) {
        return grab(preferenceId, user.getId(), true);
    }

    /**
     * Failures come back in this order: 11103 if there is no record or the broker is not on it,
     * 11104 if the record is already closed, 11204 if another broker is active for the user, and
     * 11104 again if the closing update loses a race.
     */
    private Result<?> grab(Long preferenceId, Long brokerId, boolean oneSteward) {
        DispatchRecord record = dispatchRecordExport.getDispatchRecordByPrefId(preferenceId).getData();
        // The null check on record short-circuits, so getBrokers() is only called on an existing
        // record.
        DispatchedBroker grabber = record == null ? null : record.getBrokers().stream()
                .filter(broker -> brokerId.equals(broker.getBrokerId())).findFirst().orElse(null);
        if (grabber == null) {
            return Result.createUnknowFail(11103, "没有找到相关的匹配信息");
        }
        if (record.isClosed()) {
            return Result.createUnknowFail(11104, record.isTimeout() ? "派单已超时" : "订单已被抢或已关闭");
        }
        // Checks every DispatchRecord of the same user, not just this one. elemMatch requires
        // grabbed, not over and a different brokerId on one array element, so the same broker
        // grabbing again passes.
        if (oneSteward && mongoTemplate.exists(Query.query(where("userId").is(record.getUserId()).and("brokers")
                .elemMatch(where("isGrabbed").is(true).and("isOver").is(false).and("brokerId").ne(brokerId))), DispatchRecord.class)) {
            return Result.createUnknowFail(11204, "当前已有管家为该用户服务");
        }
        Date now = new Date();
        // Compares by reference, which works because grabber is an element of this same list. For
        // brokers A, B and C, if B grabs, A and C become over and B stays active.
        record.getBrokers().forEach(broker -> broker.setOver(broker != grabber));
        grabber.setGrabbed(true);
        grabber.setGrabTime(now);
        // These in-memory flags are persisted only here. The filter also requires the record to be
        // unclosed and invalidTime to be later than now, so a concurrent grab or an expiry after
        // the read gives a modified count of 0.
        if (mongoTemplate.updateFirst(Query.query(where("id").is(record.getId()).and("isClosed").is(false).and("invalidTime").gt(now)),
                Update.update("isClosed", true).set("brokers", record.getBrokers()), DispatchRecord.class).getModifiedCount() == 0) {
            return Result.createUnknowFail(11104, "订单已被抢或已关闭");
        }
        // updateMulti stamps every UserMatch for this user and preference with the same broker and
        // grab time.
        mongoTemplate.updateMulti(Query.query(where("userId").is(record.getUserId()).and("preferenceId").is(preferenceId)),
                Update.update("isGrabbed", true).set("grabTime", now).set("brokerId", brokerId), UserMatch.class);
        AcceptOrderResult result = new AcceptOrderResult();
        result.setDemandId(record.getDemandId());
        result.setTitle("抢单成功");
        Preference preference = mongoTemplate.findById(preferenceId, Preference.class, "Preference");
        // A missing Preference still returns success, just without a house name or match type; a
        // null house name becomes an empty string.
        if (preference != null) {
            result.setHouseName(Objects.toString(preference.getHouseName(), ""));
            result.setMatchType(preference.getMatchType());
        }
        return Result.createSuccess(result);
    }
}
