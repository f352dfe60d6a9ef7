/*
 * Carries the data for creating or editing one article: its id, title, summary, type, cover image
 * address, publish flag, parent article id and attachments. The Swagger annotations only describe
 * each field in the API schema, and nothing here checks the values. A caller fills the object
 * through the setters and reads it back through the getters.
 */
package com.obneria.nkber.operation.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增或编辑的文章内容
 */
public class ContentDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 4520187340930157718L;

    /**
     * The annotation marks this id as required when editing, but the class itself never checks it,
     * so a caller must reject a null id on edit.
     */
    @ApiModelProperty("文章ID主键，编辑时必填")
    private Long contentId;

    @ApiModelProperty("文章标题")
    private String contentTitle;

    @ApiModelProperty("文章摘要")
    private String summary;

    @ApiModelProperty("文章类型")
    private Integer contentType;

    @ApiModelProperty("封面图地址")
    private String coverUrl;

    /**
     * Because this is a primitive boolean, an absent value reads as false (unpublished) rather
     * than null.
     */
    @ApiModelProperty("是否发布")
    private boolean published;

    @ApiModelProperty("父文章ID主键")
    private Long parentId;

    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter stores
     * something else.
     */
    @ApiModelProperty("文章附件列表")
    private List<AttachmentDTO> attachmentList = new ArrayList<>();

    public Long getContentId() {
        return contentId;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public List<AttachmentDTO> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Stores the given list as it is; passing null here makes the getter return null.
     */
    public void setAttachmentList(List<AttachmentDTO> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
