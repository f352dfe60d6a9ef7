/*
 * Serves the travel mini-program. It reads and writes the wx_user_info and travel_assistant tables
 * directly through JdbcTemplate, and it gets article details from ContentService. It builds index
 * media from the attachments of the newest published article whose content type is
 * TRAVEL_CONTENT_TYPE, using the attachment type codes of AttachmentServiceImpl. Lookups by id
 * answer success with null data when no row exists, not a failure.
 */
package com.obneria.nkber.operation.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.AppletsExport;
import com.obneria.nkber.operation.api.rest.ContentService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.bo.ContentResponse;
import com.obneria.nkber.server.model.bo.AppletsResponse;
import com.obneria.nkber.server.model.dto.ContentDetailDTO;
import com.obneria.nkber.server.model.dto.TravelAssistantDTO;
import com.obneria.nkber.server.model.dto.UpdateTravelAssistantDTO;
import com.obneria.nkber.server.model.dto.WxUserInfoDTO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class AppletsExportImpl implements AppletsExport {
    /** 出行小程序的文章类型 */
    public static final int TRAVEL_CONTENT_TYPE = 5;

    private final JdbcTemplate jdbcTemplate;
    private final ContentService contentService;
    private final ObjectMapper objectMapper;

    public AppletsExportImpl(JdbcTemplate jdbcTemplate, ContentService contentService, ObjectMapper objectMapper) {
        this.jdbcTemplate = jdbcTemplate;
        this.contentService = contentService;
        this.objectMapper = objectMapper;
    }

    @Override
    public Result<String> getTravelGuildVideo() {
        // The URL is null when no published travel article exists or when that article has no
        // video attachment.
        return Result.createSuccess(travelAttachUrl(AttachmentServiceImpl.VIDEO));
    }

    @Override
    public Result<AppletsResponse> getTravelAppletsIndex() {
        AppletsResponse response = new AppletsResponse();
        // Each call runs its own query, so the video and the picture come from separate lookups of
        // the newest article; either may be null.
        response.setVideoUrl(travelAttachUrl(AttachmentServiceImpl.VIDEO));
        response.setPicUrl(travelAttachUrl(AttachmentServiceImpl.PICTURE));
        return Result.createSuccess(response);
    }

    @Override
    public Result<ContentDetailDTO> getContentDetail(Long articleId) {
        // No authorization is passed. A missing article comes back from getContentById with null
        // data and an error code, and that code and message are forwarded unchanged.
        Result<ContentResponse> content = contentService.getContentById(null, articleId);
        if (content.getData() == null) {
            return Result.createUnknowFail(content.getCode(), content.getMsg());
        }
        ContentDetailDTO detail = new ContentDetailDTO();
        // Only properties whose names and types match are copied; ContentDetailDTO properties that
        // ContentResponse lacks keep their defaults.
        BeanUtils.copyProperties(content.getData(), detail);
        return Result.createSuccess(detail);
    }

    @Override
    public Result<Long> saveWxUserinfo(String userInfoJson, String openId) {
        WxUserInfoDTO user;
        try {
            // Malformed JSON ends the call with PARAMETER_ERROR before any database write.
            user = objectMapper.readValue(userInfoJson, WxUserInfoDTO.class);
        } catch (JsonProcessingException e) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // On a unique-key collision, the six profile columns are overwritten with the new values.
        // Columns not named here, such as mobile and recommend_log_id, keep what earlier calls
        // stored.
        jdbcTemplate.update("INSERT INTO wx_user_info (open_id, nick_name, avatar_url, gender, country, province, city) VALUES (?, ?, ?, ?, ?, ?, ?) "
                        + "ON DUPLICATE KEY UPDATE nick_name = VALUES(nick_name), avatar_url = VALUES(avatar_url), gender = VALUES(gender), "
                        + "country = VALUES(country), province = VALUES(province), city = VALUES(city)",
                openId, user.getNickName(), user.getAvatarUrl(), user.getGender(), user.getCountry(), user.getProvince(), user.getCity());
        // The id is read back by open_id instead of from a generated key, because the update
        // branch creates no key. queryForObject throws if no row or more than one row matches.
        return Result.createSuccess(jdbcTemplate.queryForObject("SELECT wx_user_info_id FROM wx_user_info WHERE open_id = ?", Long.class, openId));
    }

    @Override
    public Result<Boolean> saveForward(Long infoId, Long recommendLogId) {
        // True only when the update count is positive, that is, when a row with this id exists.
        return Result.createSuccess(jdbcTemplate.update("UPDATE wx_user_info SET recommend_log_id = ? WHERE wx_user_info_id = ?",
                recommendLogId, infoId) > 0);
    }

    @Override
    public Result<Boolean> saveUserMobile(Long wxUserInfoId, String mobile) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE wx_user_info SET mobile = ? WHERE wx_user_info_id = ?", mobile, wxUserInfoId) > 0);
    }

    @Override
    public Result<Boolean> updateTravelAssistant(UpdateTravelAssistantDTO dto) {
        // REPLACE deletes any row that conflicts on a unique key and inserts a fresh one, so
        // columns not listed fall back to their defaults and update_time is reset. The result is
        // always true.
        jdbcTemplate.update("REPLACE INTO travel_assistant (info_id, destination, travel_date, people_num, update_time) VALUES (?, ?, ?, ?, NOW())",
                dto.getInfoId(), dto.getDestination(), dto.getTravelDate(), dto.getPeopleNum());
        return Result.createSuccess(true);
    }

    @Override
    public Result<TravelAssistantDTO> getTravelAssistantByInfoId(Long infoId) {
        // A list query is used so that a missing row gives an empty list instead of an exception;
        // the first row or null is returned.
        List<TravelAssistantDTO> answers = jdbcTemplate.query("SELECT * FROM travel_assistant WHERE info_id = ?",
                new BeanPropertyRowMapper<>(TravelAssistantDTO.class), infoId);
        return Result.createSuccess(answers.isEmpty() ? null : answers.get(0));
    }

    @Override
    public Result<WxUserInfoDTO> getWxUserInfoByInfoId(Long infoId) {
        // Same pattern as the travel assistant lookup: the first row, or null data when the id is
        // unknown.
        List<WxUserInfoDTO> users = jdbcTemplate.query("SELECT * FROM wx_user_info WHERE wx_user_info_id = ?",
                new BeanPropertyRowMapper<>(WxUserInfoDTO.class), infoId);
        return Result.createSuccess(users.isEmpty() ? null : users.get(0));
    }

    /**
     * The first attachment of the given type of the newest published travel article.
     */
    private String travelAttachUrl(int attachType) {
        // The subquery picks the newest published travel article, with the higher content_id
        // winning ties on create_time; the outer query takes its lowest attachment_id of the
        // requested type. If no article qualifies, the subquery yields NULL, content_id = NULL
        // matches nothing, and null is returned.
        List<String> urls = jdbcTemplate.queryForList("SELECT attach_url FROM content_attachment WHERE attach_type = ? AND content_id = "
                        + "(SELECT content_id FROM content WHERE content_type = ? AND published = 1 ORDER BY create_time DESC, content_id DESC LIMIT 1) "
                        + "ORDER BY attachment_id LIMIT 1",
                String.class, attachType, TRAVEL_CONTENT_TYPE);
        return urls.isEmpty() ? null : urls.get(0);
    }
}
