/*
 * Manages articles in the content table together with two kinds of child rows: content_attachment
 * rows linked by content_id and content_sub_detail rows linked by parent_id. Adding or updating
 * writes the content row, then rewrites its attachments through saveAttachments; deleting removes
 * the child rows before the article. findList builds a dynamic WHERE whose named parameters are
 * read from the query object's getters. getContentById assembles one article with both child
 * lists, and AppletsExportImpl relies on its null data when the article is missing.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.ContentService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.bo.AddSubDetailRequest;
import com.obneria.nkber.operation.model.bo.ContentListResponse;
import com.obneria.nkber.operation.model.bo.ContentResponse;
import com.obneria.nkber.operation.model.dto.AttachmentDTO;
import com.obneria.nkber.operation.model.dto.ContentDTO;
import com.obneria.nkber.operation.model.dto.SubDetailContentDTO;
import com.obneria.nkber.operation.model.query.ContentQry;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ContentServiceImpl implements ContentService {
    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate named;

    public ContentServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate named) {
        this.jdbcTemplate = jdbcTemplate;
        this.named = named;
    }

    @Override
    public Result<Boolean> addContent(String authorization, ContentDTO content) {
        KeyHolder key = new GeneratedKeyHolder();
        // The generated content_id is captured so the attachments can be linked to the new row.
        // The attachment list must not be null, because saveAttachments calls size() on it.
        named.update("INSERT INTO content (content_title, summary, content_type, cover_url, published, parent_id) "
                + "VALUES (:contentTitle, :summary, :contentType, :coverUrl, :published, :parentId)",
                new BeanPropertySqlParameterSource(content), key);
        saveAttachments(key.getKey().longValue(), content.getAttachmentList());
        return Result.createSuccess(true);
    }

    @Override
    public Result<Boolean> updateContent(String authorization, ContentDTO content) {
        // Attachments are replaced only when a content row matched. They are deleted and
        // reinserted, so their attachment_id values change on every update.
        boolean updated = named.update("UPDATE content SET content_title = :contentTitle, summary = :summary, content_type = :contentType, "
                + "cover_url = :coverUrl, published = :published, parent_id = :parentId, update_time = NOW() WHERE content_id = :contentId",
                new BeanPropertySqlParameterSource(content)) > 0;
        if (updated) {
            jdbcTemplate.update("DELETE FROM content_attachment WHERE content_id = ?", content.getContentId());
            saveAttachments(content.getContentId(), content.getAttachmentList());
        }
        return Result.createSuccess(updated);
    }

    @Override
    public Result<Boolean> deleteContent(String authorization, Long contentId) {
        // Child rows go first. Only this article's sub-detail rows are removed; content rows whose
        // parent_id points at it are kept. The result is true only if the article row itself was
        // deleted.
        jdbcTemplate.update("DELETE FROM content_attachment WHERE content_id = ?", contentId);
        jdbcTemplate.update("DELETE FROM content_sub_detail WHERE parent_id = ?", contentId);
        return Result.createSuccess(jdbcTemplate.update("DELETE FROM content WHERE content_id = ?", contentId) > 0);
    }

    @Override
    public Result<Boolean> addSubDetailContent(String authorization, AddSubDetailRequest subDetails) {
        // Every row takes the request's parentId, not a per-detail value. Existing sub-details are
        // not removed, so repeated calls append.
        jdbcTemplate.batchUpdate("INSERT INTO content_sub_detail (parent_id, attach_url, summary, content, sort_no) VALUES (?, ?, ?, ?, ?)",
                subDetails.getDetailList(), subDetails.getDetailList().size(), (ps, detail) -> {
                    ps.setLong(1, subDetails.getParentId());
                    ps.setString(2, detail.getAttachUrl());
                    ps.setString(3, detail.getSummary());
                    ps.setString(4, detail.getContent());
                    ps.setFloat(5, detail.getSortNo());
                });
        return Result.createSuccess(true);
    }

    @Override
    public Result<ContentListResponse> findList(String authorization, ContentQry query) {
        // "1 = 1" lets each optional filter below start with AND.
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        if (query.getContentId() != null) {
            where.append(" AND content_id = :contentId");
        }
        if (query.isPublished()) {
            where.append(" AND published = 1");
        }
        if (query.getContentType() != null) {
            where.append(" AND content_type = :contentType");
        }
        // An explicit parentId takes precedence; queryParent alone restricts the list to top-level
        // articles.
        if (query.getParentId() != null) {
            where.append(" AND parent_id = :parentId");
        } else if (query.isQueryParent()) {
            where.append(" AND parent_id IS NULL");
        }
        if (StringUtils.hasText(query.getContentTitle())) {
            where.append(" AND content_title LIKE CONCAT('%', :contentTitle, '%')");
        }
        if (StringUtils.hasText(query.getSummary())) {
            where.append(" AND summary LIKE CONCAT('%', :summary, '%')");
        }
        String order = query.isSortDesc() ? " DESC" : " ASC";
        // content_id breaks ties on create_time, so pages stay stable and do not overlap when
        // timestamps are equal.
        String sql = "SELECT * FROM content" + where + " ORDER BY create_time" + order + ", content_id" + order;
        if (query.isPagable()) {
            // The page values are concatenated into the SQL as numbers, not bound. pageIndex is
            // 1-based: pageSize 10 with pageIndex 3 gives LIMIT 10 OFFSET 20.
            sql += " LIMIT " + query.getPageSize() + " OFFSET " + (query.getPageIndex() - 1) * query.getPageSize();
        }
        // Each :name in the SQL is resolved from the matching getter on the query object.
        BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(query);
        ContentListResponse response = new ContentListResponse();
        response.setDataList(named.query(sql, params, new BeanPropertyRowMapper<>(ContentResponse.class)));
        // When paged, the total is a separate COUNT over the same WHERE, so it covers all matches;
        // otherwise the list already holds every match.
        response.setTotal(query.isPagable() ? named.queryForObject("SELECT COUNT(*) FROM content" + where, params, Long.class)
                : response.getDataList().size());
        return Result.createSuccess(response);
    }

    @Override
    public Result<ContentResponse> getContentById(String authorization, Long contentId) {
        List<ContentResponse> contents = jdbcTemplate.query("SELECT * FROM content WHERE content_id = ?",
                new BeanPropertyRowMapper<>(ContentResponse.class), contentId);
        // A missing id gives PARAMETER_ERROR with null data, which is what AppletsExportImpl
        // checks.
        if (contents.isEmpty()) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        ContentResponse content = contents.get(0);
        // Sub-details follow sort_no, with sub_detail_id breaking ties.
        content.setDetailList(jdbcTemplate.query("SELECT * FROM content_sub_detail WHERE parent_id = ? ORDER BY sort_no, sub_detail_id",
                new BeanPropertyRowMapper<>(SubDetailContentDTO.class), contentId));
        content.setAttachmentList(jdbcTemplate.query("SELECT * FROM content_attachment WHERE content_id = ? ORDER BY attachment_id",
                new BeanPropertyRowMapper<>(AttachmentDTO.class), contentId));
        return Result.createSuccess(content);
    }

    /**
     * An empty list runs a batch of zero statements. setObject lets a null attachment type be
     * stored as NULL.
     */
    private void saveAttachments(Long contentId, List<AttachmentDTO> attachments) {
        jdbcTemplate.batchUpdate("INSERT INTO content_attachment (content_id, attach_type, attach_name, attach_url) VALUES (?, ?, ?, ?)",
                attachments, attachments.size(), (ps, attachment) -> {
                    ps.setLong(1, contentId);
                    ps.setObject(2, attachment.getAttachType());
                    ps.setString(3, attachment.getAttachName());
                    ps.setString(4, attachment.getAttachUrl());
                });
    }
}
