/*
 * Manages push records in push_record and sends them through the JPush client. Adding or editing a
 * record with pushImmediate 1 stamps the current time and sends it at once; other records wait for
 * sendDuePushes, which runs on a fixed delay and sends each waiting record whose push time has
 * passed. Both paths go through send, which claims a record with a conditional status update so
 * that only the caller whose update changes the row goes on to push, and push builds the payload.
 * Update and revoke only affect waiting records.
 */
package com.obneria.nkber.operation.service;

import cn.jiguang.common.resp.APIConnectionException;
import cn.jiguang.common.resp.APIRequestException;
import cn.jpush.api.push.PushClient;
import cn.jpush.api.push.model.Platform;
import cn.jpush.api.push.model.PushPayload;
import cn.jpush.api.push.model.audience.Audience;
import cn.jpush.api.push.model.notification.AndroidNotification;
import cn.jpush.api.push.model.notification.IosNotification;
import cn.jpush.api.push.model.notification.Notification;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.InfoService;
import com.obneria.nkber.operation.api.rest.PushService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.info.response.InformationResponse;
import com.obneria.nkber.operation.model.vo.pushrecord.PushImmediatelyParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordAddRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordQueryParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordRevokeRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordUpdateRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * Push records: status 0 waiting, 1 sent, 2 revoked. A waiting one is sent through JPush at once or when its push time
 * comes; the alert is the title and the extras carry pushType (6 资讯, 7 活动) and pushMessage (the news id or the url).
 */
@Service
@EnableScheduling
public class PushServiceImpl implements PushService {
    private static final Logger LOG = LoggerFactory.getLogger(PushServiceImpl.class);
    /**
     * city_name is joined from the city table for display; a record whose push_city has no city
     * row is still listed, with a null name.
     */
    private static final String SELECT_RECORD = "SELECT p.*, c.city_name FROM push_record p LEFT JOIN city c ON c.city_id = p.push_city";

    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedJdbcTemplate;
    private final InfoService infoService;
    private final PushClient pushClient;

    public PushServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedJdbcTemplate, InfoService infoService,
                           @Value("${nkber.jpush.url}") String jpushUrl, @Value("${nkber.jpush.app-key}") String appKey,
                           @Value("${nkber.jpush.master-secret}") String masterSecret) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedJdbcTemplate = namedJdbcTemplate;
        this.infoService = infoService;
        // setBaseUrl points the client at the configured endpoint instead of its default one.
        this.pushClient = new PushClient(masterSecret, appKey);
        this.pushClient.setBaseUrl(jpushUrl);
    }

    @Override
    public Result searchNews(String adminId, String keyword) {
        // The keyword is wrapped in % for a contains match, newest release first.
        return Result.createSuccess(jdbcTemplate.query("SELECT info_id, info_title, release_time, source, city_id FROM information "
                + "WHERE info_title LIKE ? ORDER BY release_time DESC, info_id DESC", new BeanPropertyRowMapper<>(InformationResponse.class),
                "%" + keyword + "%"));
    }

    @Override
    public Result getNewsDetail(String adminId, Long newsId) {
        return infoService.getInfoById(adminId, newsId);
    }

    @Override
    public Result getPushRecordDetail(String adminId, Long pushRecordId) {
        List<PushRecordVO> records = jdbcTemplate.query(SELECT_RECORD + " WHERE p.kid = ?", new BeanPropertyRowMapper<>(PushRecordVO.class), pushRecordId);
        return Result.createSuccess(records.isEmpty() ? null : records.get(0));
    }

    @Override
    public Result addPushRecord(String adminId, PushRecordAddRequest param) {
        // pushImmediate 1 replaces any given push time with now, so the stored time is when the
        // request was made.
        if (param.getPushImmediate() == 1) {
            param.setPushTime(new Date());
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        namedJdbcTemplate.update("INSERT INTO push_record (type, push_city, description, news_id, title, url, push_time, push_immediate) "
                + "VALUES (:type, :pushCity, :description, :newsId, :title, :url, :pushTime, :pushImmediate)",
                new BeanPropertySqlParameterSource(param), keyHolder);
        // The generated key is the new kid, which send needs for the record just inserted.
        long kid = keyHolder.getKey().longValue();
        // The record is saved before sending, so when JPush refuses it, it stays stored and
        // waiting with a push time already due, and the next scheduled run tries again; the caller
        // gets an invocation error instead of the id.
        if (param.getPushImmediate() == 1 && !send(kid)) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        return Result.createSuccess(kid);
    }

    @Override
    public Result updatePushRecord(String adminId, PushRecordUpdateRequest param) {
        if (param.getPushImmediate() == 1) {
            param.setPushTime(new Date());
        }
        // status = 0 in the WHERE clause limits edits to waiting records; a sent, revoked or
        // unknown kid changes no row and gives a parameter error.
        if (namedJdbcTemplate.update("UPDATE push_record SET type = :type, push_city = :pushCity, description = :description, "
                + "news_id = :newsId, title = :title, url = :url, push_time = :pushTime, push_immediate = :pushImmediate "
                + "WHERE kid = :kid AND status = 0", new BeanPropertySqlParameterSource(param)) == 0) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        if (param.getPushImmediate() == 1 && !send(param.getKid())) {
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        return Result.createSuccess(true);
    }

    @Override
    public Result getPushRecord(String adminId, PushRecordQueryParam queryParam) {
        // WHERE 1 = 1 lets each filter be appended with AND, and args is filled in the same order
        // as the placeholders.
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (queryParam.getType() != null) {
            where.append(" AND p.type = ?");
            args.add(queryParam.getType());
        }
        if (queryParam.getPushCity() != null) {
            where.append(" AND p.push_city = ?");
            args.add(queryParam.getPushCity());
        }
        if (queryParam.getStatus() != null) {
            where.append(" AND p.status = ?");
            args.add(queryParam.getStatus());
        }
        // An empty keyword is ignored like a null one; the same pattern is bound twice, for title
        // and for description.
        if (queryParam.getKeyword() != null && !queryParam.getKeyword().isEmpty()) {
            where.append(" AND (p.title LIKE ? OR p.description LIKE ?)");
            args.add("%" + queryParam.getKeyword() + "%");
            args.add("%" + queryParam.getKeyword() + "%");
        }
        // Counted with the filters only, before the paging args are added, so total is the full
        // number of matches.
        long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM push_record p" + where, Long.class, args.toArray());
        // pageIndex counts from 1, so index 2 with size 10 gives offset 10; the two paging values
        // go last to fill the trailing LIMIT ?, ?.
        args.add((queryParam.getPageIndex() - 1) * queryParam.getPageSize());
        args.add(queryParam.getPageSize());
        // Newest push time first, with the higher kid breaking ties.
        return Result.createSuccess(Map.of("total", total, "list", jdbcTemplate.query(SELECT_RECORD + where + " ORDER BY p.push_time DESC, p.kid DESC LIMIT ?, ?",
                new BeanPropertyRowMapper<>(PushRecordVO.class), args.toArray())));
    }

    @Override
    public Result revoke(String adminId, PushRecordRevokeRequest param) {
        // Only a waiting record can be revoked; after that, send's conditional update no longer
        // matches it, so it is not pushed.
        if (jdbcTemplate.update("UPDATE push_record SET status = 2 WHERE kid = ? AND status = 0", param.getKid()) == 0) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        return Result.createSuccess(true);
    }

    @Override
    public Result pushImmediately(PushImmediatelyParam param) {
        try {
            // Sent to every device with the given type and message, without creating or touching a
            // push record.
            push(Audience.all(), param.getTitleMessage(), param.getPushType(), param.getPushMessage());
        } catch (APIConnectionException | APIRequestException e) {
            LOG.warn("JPush refused the push {}", param.getTitleMessage(), e);
            return AccountServiceImpl.fail(ConfigError.INVOCATION_ERROR);
        }
        return Result.createSuccess(true);
    }

    /**
     * Sends the waiting pushes whose time has come.
     */
    @Scheduled(fixedDelayString = "${nkber.jpush.send-delay-ms}")
    public void sendDuePushes() {
        // Each due kid goes through send, which passes over any record another caller has claimed
        // in the meantime; a failed send leaves the record waiting for the next run.
        jdbcTemplate.queryForList("SELECT kid FROM push_record WHERE status = 0 AND push_time <= ?", Long.class, new Date()).forEach(this::send);
    }

    /**
     * Sends a waiting push to its city's users; a revoked or already sent one is left alone. Answers false when JPush
     * refused it, which leaves it waiting.
     */
    private boolean send(long kid) {
        // Claims the record by moving it from 0 to 1 in one statement; zero rows means it was
        // already sent, revoked or never existed, and true is returned without pushing.
        if (jdbcTemplate.update("UPDATE push_record SET status = 1 WHERE kid = ? AND status = 0", kid) == 0) {
            return true;
        }
        PushRecordVO record = jdbcTemplate.queryForObject("SELECT * FROM push_record WHERE kid = ?", new BeanPropertyRowMapper<>(PushRecordVO.class), kid);
        try {
            // The audience is the tag named after the city id. Type 1 sends the title with
            // pushType 6 and the news id as message, and any other type sends the description with
            // pushType 7 and the url.
            String msgId = push(Audience.tag(String.valueOf(record.getPushCity())), record.getType() == 1 ? record.getTitle() : record.getDescription(),
                    record.getType() == 1 ? 6 : 7, record.getType() == 1 ? String.valueOf(record.getNewsId()) : record.getUrl());
            // The JPush message id is kept on the sent record.
            jdbcTemplate.update("UPDATE push_record SET msg_id = ? WHERE kid = ?", msgId, kid);
            return true;
        } catch (APIConnectionException | APIRequestException e) {
            LOG.warn("JPush refused the push record {}", kid, e);
            // Resets the record to waiting so a later scheduled run can retry it.
            jdbcTemplate.update("UPDATE push_record SET status = 0 WHERE kid = ?", kid);
            return false;
        }
    }

    private String push(Audience audience, String title, int pushType, String pushMessage) throws APIConnectionException, APIRequestException {
        // The same alert and extras are set on both the Android and the iOS notification, so
        // clients on either platform receive pushType and pushMessage.
        PushPayload payload = PushPayload.newBuilder().setPlatform(Platform.all()).setAudience(audience)
                .setNotification(Notification.newBuilder().setAlert(title)
                        .addPlatformNotification(AndroidNotification.newBuilder().setAlert(title)
                                .addExtra("pushType", pushType).addExtra("pushMessage", pushMessage).build())
                        .addPlatformNotification(IosNotification.newBuilder().setAlert(title)
                                .addExtra("pushType", pushType).addExtra("pushMessage", pushMessage).build())
                        .build())
                .build();
        // The message id is returned as text for storing on the record.
        return String.valueOf(pushClient.sendPush(payload).msg_id);
    }
}
