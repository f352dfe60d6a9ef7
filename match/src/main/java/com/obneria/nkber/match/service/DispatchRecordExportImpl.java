/*
 * Stores and queries dispatch records in the DispatchRecord MongoDB collection; each record links
 * a user's preference to a list of brokers, and each broker entry carries grabbed and over flags.
 * Writes take ids from CounterDao and stamp a dispatch time plus an invalid time validSeconds
 * later. Nearly every read first calls closeTimedOut, which closes any open record whose invalid
 * time has passed and flags it as timed out, so expiry shows up without a scheduled job.
 * Single-record lookups return the record with the latest dispatch time. Paged listings either
 * count and page whole records, or unwind the broker list and page one row per broker.
 */
package com.obneria.nkber.match.service;

import static org.springframework.data.mongodb.core.aggregation.Aggregation.count;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.group;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.limit;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.match;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.newAggregation;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.project;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.skip;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.sort;
import static org.springframework.data.mongodb.core.aggregation.Aggregation.unwind;
import static org.springframework.data.mongodb.core.query.Criteria.where;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.api.export.DispatchRecordExport;
import com.obneria.nkber.match.constants.DemandType;
import com.obneria.nkber.match.dao.CounterDao;
import com.obneria.nkber.match.model.bo.BrokerDispatchRecordPageRequest;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsRequest;
import com.obneria.nkber.match.model.bo.CountGrabbedDispatchRecordByBrokerIdsResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordNewestInfo;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderBo;
import com.obneria.nkber.match.model.bo.DispatchRecordOrderPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordPageRequest;
import com.obneria.nkber.match.model.bo.DispatchRecordPageResponse;
import com.obneria.nkber.match.model.bo.DispatchRecordWithDemandType;
import com.obneria.nkber.match.model.bo.Preference;
import com.obneria.nkber.match.model.bo.SaveDispatchRecordBo;
import com.obneria.nkber.match.model.entity.DispatchRecord;
import com.obneria.nkber.match.model.entity.DispatchedBroker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bson.Document;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Service;

@Service
public class DispatchRecordExportImpl implements DispatchRecordExport {
    /**
     * Used by the single lookups, lists and pages so that the latest dispatch comes first.
     */
    private static final Sort NEWEST = Sort.by(Sort.Direction.DESC, "dispatchTime");
    private final MongoTemplate mongoTemplate;
    private final CounterDao counterDao;
    /**
     * Lifetime of a dispatch in seconds, read from configuration; it sets invalidTime and is
     * reported as allTime.
     */
    private final int validSeconds;

    public DispatchRecordExportImpl(MongoTemplate mongoTemplate, CounterDao counterDao,
                                    @Value("${nkber.match.dispatch.valid-seconds}") int validSeconds) {
        this.mongoTemplate = mongoTemplate;
        this.counterDao = counterDao;
        this.validSeconds = validSeconds;
    }

    @Override
    public Result<DispatchRecord> getRecentlyUnClosedDispatchRecord(long userId) {
        // Newest still-open record of the user; closeTimedOut inside newest closes expired records
        // first, so they drop out.
        return Result.createSuccess(newest(where("userId").is(userId).and("isClosed").is(false)));
    }

    @Override
    public Result<DispatchRecord> getDispatchRecordById(long id) {
        // Spring maps the id property to _id; a missing record gives success with null data.
        return Result.createSuccess(newest(where("id").is(id)));
    }

    @Override
    public Result<DispatchRecord> getDispatchRecordByPrefIdAndUserId(long userId, long prefId) {
        return Result.createSuccess(newest(where("userId").is(userId).and("preferenceId").is(prefId)));
    }

    @Override
    public Result<DispatchRecord> getDispatchRecordByPrefId(long prefId) {
        return Result.createSuccess(newest(where("preferenceId").is(prefId)));
    }

    @Override
    public Result<DispatchRecord> getDispatchRecordByDemandId(long demandId) {
        return Result.createSuccess(newest(where("demandId").is(demandId)));
    }

    @Override
    public Result<Boolean> saveDispatchRecord(SaveDispatchRecordBo request) {
        Preference preference = request.getPreference();
        // The preference is saved to the Preference collection, inserted or replaced by id, before
        // the record copies its id; its coordinates must be set for distanceTo below.
        mongoTemplate.save(preference, "Preference");
        DispatchedBroker broker = new DispatchedBroker();
        broker.setBrokerId(request.getBrokerLocation().getBrokerId());
        // Distance in metres from the preference's position to the broker's [longitude, latitude]
        // location.
        broker.setDistance(preference.distanceTo(request.getBrokerLocation().getLocation()));
        DispatchRecord record = new DispatchRecord();
        record.setPreferenceId(preference.getId());
        record.setUserId(preference.getUserId());
        record.setDemandId(request.getDemandId());
        // The record starts with this one broker; addOrder then assigns its id and times and
        // inserts it.
        record.getBrokers().add(broker);
        return addOrder(record);
    }

    @Override
    public Result<Boolean> closeDispatchRecord(long userId, long prefId) {
        // Only the newest record for this user and preference is closed; older ones are left
        // unchanged.
        DispatchRecord record = newest(where("userId").is(userId).and("preferenceId").is(prefId));
        if (record == null) {
            return Result.createSuccess(false);
        }
        record.setClosed(true);
        // Marking every broker entry as over also removes the record from the grabbed-and-unclosed
        // lists, which filter on isOver false.
        record.getBrokers().forEach(broker -> broker.setOver(true));
        // save writes back the whole document as read above, with the changes applied.
        mongoTemplate.save(record);
        return Result.createSuccess(true);
    }

    @Override
    public Result<DispatchRecordOrderPageResponse> pageListByUserIds(DispatchRecordPageRequest request) {
        // An empty Criteria keeps every unwound broker row of the user's records, so each record
        // appears once per broker.
        return orderPage(where("userId").in(request.getUserIds()), new Criteria(), request);
    }

    @Override
    public Result<DispatchRecordOrderPageResponse> pageListByBrokerIds(DispatchRecordPageRequest request) {
        // The same criterion filters records before unwinding and broker rows after it, so only
        // rows of the requested brokers remain; for example, a record sent to brokers 1 and 2,
        // queried for broker 1, yields one row.
        Criteria brokers = where("brokers.brokerId").in(request.getBrokerIds());
        return orderPage(brokers, brokers, request);
    }

    @Override
    public Result<DispatchRecordPageResponse> pagePendingOrder(BrokerDispatchRecordPageRequest request) {
        // Pending means this broker's entry is not grabbed; closed records are not excluded.
        return brokerPage(request, false);
    }

    @Override
    public Result<DispatchRecordPageResponse> pageAcceptedOrder(BrokerDispatchRecordPageRequest request) {
        return brokerPage(request, true);
    }

    @Override
    public Result<Boolean> addOrder(DispatchRecord dispatchRecord) {
        // Any id on the input is replaced with the next DispatchRecord counter value; dispatch and
        // invalid times are then stamped before the insert.
        dispatchRecord.setId(counterDao.nextId("DispatchRecord"));
        dispatch(dispatchRecord);
        mongoTemplate.insert(dispatchRecord);
        return Result.createSuccess(true);
    }

    @Override
    public Result<Long> countBrokerPendingOrder(long brokerId) {
        closeTimedOut();
        // elemMatch requires one and the same broker entry to have this broker id and be
        // ungrabbed; separate dotted conditions could be met by different entries.
        return Result.createSuccess(mongoTemplate.count(Query.query(where("isClosed").is(false)
                .and("brokers").elemMatch(where("brokerId").is(brokerId).and("isGrabbed").is(false))), DispatchRecord.class));
    }

    @Override
    public Result<List<DispatchRecord>> listGrabedAndClosedRecord(long userId) {
        // Selects the user's records that have a broker entry which is grabbed and over; the
        // record's own isClosed flag is not checked.
        return find(where("userId").is(userId).and("brokers").elemMatch(grabbed(true)));
    }

    @Override
    public Result<List<DispatchRecord>> listGrabedAndUnclosedRecord(long userId) {
        // A broker entry grabbed and not yet over; createOrUpdateDispatchRecord refuses a new
        // record when this list is non-empty.
        return find(where("userId").is(userId).and("brokers").elemMatch(grabbed(false)));
    }

    @Override
    public Result<List<CountGrabbedDispatchRecordByBrokerIdsResponse>> countGrabbedDispatchRecordByBrokerIds(CountGrabbedDispatchRecordByBrokerIdsRequest request) {
        // This filter is applied before unwinding to limit the records, and again after to keep
        // only matching grabbed entries; a record with broker 1 grabbed and broker 2 not, queried
        // for both, counts once for broker 1.
        Criteria grabbed = where("brokers.brokerId").in(request.getBrokerIds()).and("brokers.isGrabbed").is(true);
        // group places the broker id in _id, and previousOperation exposes that _id as brokerId
        // beside total for the response mapping; brokers with no grabbed entry are absent rather
        // than counted as zero.
        return Result.createSuccess(mongoTemplate.aggregate(newAggregation(match(grabbed), unwind("brokers"), match(grabbed),
                group("brokers.brokerId").count().as("total"), project("total").and("brokerId").previousOperation()),
                "DispatchRecord", CountGrabbedDispatchRecordByBrokerIdsResponse.class).getMappedResults());
    }

    @Override
    public Result<List<DispatchRecordWithDemandType>> getBuyOrSaleDemandGrabbedUnclosedRecordByUserAndBroker(long userId, long brokerId) {
        List<DispatchRecordWithDemandType> records = new ArrayList<>();
        // Each record costs one Preference query; records whose preference is missing or has
        // another demand type are skipped.
        for (DispatchRecord record : getGrabbedUnclosedRecordByUserAndBroker(userId, brokerId).getData()) {
            Preference preference = mongoTemplate.findById(record.getPreferenceId(), Preference.class, "Preference");
            if (preference != null && List.of(DemandType.SALE, DemandType.BUY).contains(preference.getDemandType())) {
                DispatchRecordWithDemandType withDemandType = new DispatchRecordWithDemandType();
                withDemandType.setDispatchRecord(record);
                withDemandType.setDemandType(preference.getDemandType());
                records.add(withDemandType);
            }
        }
        return Result.createSuccess(records);
    }

    @Override
    public Result<List<DispatchRecord>> getGrabbedUnclosedRecordByUserAndBroker(long userId, long brokerId) {
        return find(where("userId").is(userId).and("brokers").elemMatch(grabbed(false).and("brokerId").is(brokerId)));
    }

    @Override
    public Result<DispatchRecordNewestInfo> getNewestDispatchRecordByBrokerId(long brokerId) {
        // Picks the record with the latest dispatch among those sent to this broker; if there is
        // none, the result is success with null data.
        DispatchRecord record = newest(where("brokers.brokerId").is(brokerId));
        if (record == null) {
            return Result.createSuccess(null);
        }
        DispatchRecordNewestInfo info = new DispatchRecordNewestInfo();
        Preference preference = mongoTemplate.findById(record.getPreferenceId(), Preference.class, "Preference");
        if (preference != null) {
            info.setName(preference.getUserName());
            info.setPhone(preference.getUserPhone());
            info.setPicUrl(preference.getUserPicUrl());
        }
        // The distance comes from the first entry for this broker, rounded to whole metres; 1234.6
        // gives 1235.
        record.getBrokers().stream().filter(broker -> Long.valueOf(brokerId).equals(broker.getBrokerId())).findFirst()
                .ifPresent(broker -> info.setDistance(String.format("%.0f", broker.getDistance())));
        // Seconds left until invalidTime: zero for closed records and never negative; 90500 ms
        // left gives 90.
        info.setCountdown(record.isClosed() ? 0
                : (int) Math.max(0, (record.getInvalidTime().getTime() - System.currentTimeMillis()) / 1000));
        // Formatted in the server's default time zone.
        info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(record.getDispatchTime()));
        info.setAllTime(validSeconds);
        return Result.createSuccess(info);
    }

    @Override
    public Result<List<DispatchRecord>> getOnProcessingDispatchRecord(long userId) {
        // A record counts as in progress when it is still open or has a grabbed entry that is not
        // yet over; either condition is enough.
        return find(where("userId").is(userId).orOperator(where("isClosed").is(false), where("brokers").elemMatch(grabbed(false))));
    }

    @Override
    public Result<List<DispatchRecord>> getOnProcessingDispatchRecord2(long userId) {
        return getOnProcessingDispatchRecord(userId);
    }

    @Override
    public Result<Boolean> createOrUpdateDispatchRecord(DispatchRecord dispatchRecord) {
        // If the preference already has a record, the newest one's id is reused, and the input
        // replaces that record with fresh dispatch and invalid times.
        DispatchRecord record = newest(where("preferenceId").is(dispatchRecord.getPreferenceId()));
        if (record != null) {
            dispatchRecord.setId(record.getId());
            dispatch(dispatchRecord);
            mongoTemplate.save(dispatchRecord);
            return Result.createSuccess(true);
        }
        // A new record is refused while the user still has a grabbed entry that is not over on any
        // record.
        if (!listGrabedAndUnclosedRecord(dispatchRecord.getUserId()).getData().isEmpty()) {
            return Result.createSuccess(false);
        }
        return addOrder(dispatchRecord);
    }

    @Override
    public Result<Boolean> updateDispatchRecord(DispatchRecord dispatchRecord) {
        // Only an existing id is saved; save alone would insert a new document for an unknown id.
        if (!mongoTemplate.exists(Query.query(where("id").is(dispatchRecord.getId())), DispatchRecord.class)) {
            return Result.createSuccess(false);
        }
        mongoTemplate.save(dispatchRecord);
        return Result.createSuccess(true);
    }

    private void dispatch(DispatchRecord record) {
        record.setDispatchTime(new Date());
        // Multiplying by 1000L keeps the arithmetic in long so large validSeconds cannot overflow
        // int; 300 gives an invalid time five minutes after dispatch.
        record.setInvalidTime(new Date(record.getDispatchTime().getTime() + validSeconds * 1000L));
    }

    /**
     * 过了 invalidTime 仍未关闭的派单, 读取前标为超时并关闭
     */
    private void closeTimedOut() {
        // Compares invalidTime with the server's current time; records without an invalidTime fail
        // the lt test and stay open.
        mongoTemplate.updateMulti(Query.query(where("isClosed").is(false).and("invalidTime").lt(new Date())),
                Update.update("isTimeout", true).set("isClosed", true), DispatchRecord.class);
    }

    /**
     * Matches a broker entry that has been grabbed; over selects finished or ongoing grabs, and
     * callers wrap this in elemMatch so both conditions apply to one entry.
     */
    private Criteria grabbed(boolean over) {
        return where("isGrabbed").is(true).and("isOver").is(over);
    }

    private DispatchRecord newest(Criteria criteria) {
        closeTimedOut();
        // findOne with this sort returns the single record with the latest dispatchTime.
        return mongoTemplate.findOne(Query.query(criteria).with(NEWEST), DispatchRecord.class);
    }

    private Result<List<DispatchRecord>> find(Criteria criteria) {
        closeTimedOut();
        return Result.createSuccess(mongoTemplate.find(Query.query(criteria).with(NEWEST), DispatchRecord.class));
    }

    private static long offset(int pageIndex, int pageSize) {
        // pageIndex is 1-based, and casting to long before multiplying avoids int overflow; page 3
        // of size 20 skips 40, while page 0 skips 0.
        return (long) Math.max(pageIndex - 1, 0) * pageSize;
    }

    private Result<DispatchRecordOrderPageResponse> orderPage(Criteria records, Criteria brokers, DispatchRecordPageRequest request) {
        closeTimedOut();
        DispatchRecordOrderPageResponse response = new DispatchRecordOrderPageResponse();
        // The count runs the same match, unwind and match stages as the page, so total counts
        // broker rows, not records; when there are no rows the count stage emits nothing and the
        // result is null.
        Document total = mongoTemplate.aggregate(newAggregation(match(records), unwind("brokers"), match(brokers), count().as("total")),
                "DispatchRecord", Document.class).getUniqueMappedResult();
        // With no rows, total and list keep the response's defaults.
        if (total != null) {
            response.setTotal(total.get("total", Number.class).longValue());
            // Rows are ordered by dispatchTime, newest first, before skip and limit select the
            // page.
            response.setList(mongoTemplate.aggregate(newAggregation(match(records), unwind("brokers"), match(brokers), sort(NEWEST),
                    skip(offset(request.getPageIndex(), request.getPageSize())), limit(request.getPageSize())),
                    "DispatchRecord", DispatchRecordOrderBo.class).getMappedResults());
        }
        return Result.createSuccess(response);
    }

    private Result<DispatchRecordPageResponse> brokerPage(BrokerDispatchRecordPageRequest request, boolean grabbed) {
        closeTimedOut();
        // elemMatch ties the broker id and grabbed state to one entry; closed records are not
        // excluded, so pages mix open and closed records.
        Query query = Query.query(where("brokers").elemMatch(where("brokerId").is(request.getBrokerId()).and("isGrabbed").is(grabbed)));
        DispatchRecordPageResponse response = new DispatchRecordPageResponse();
        // Counting must come first, because with, skip and limit modify this same query object.
        response.setTotal(mongoTemplate.count(query, DispatchRecord.class));
        response.setList(mongoTemplate.find(query.with(NEWEST).skip(offset(request.getPageIndex(), request.getPageSize()))
                .limit(request.getPageSize()), DispatchRecord.class));
        return Result.createSuccess(response);
    }
}
