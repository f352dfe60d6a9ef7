/*
 * Carries an article to API clients: its identity and descriptive fields, its publish state and
 * parent, its creation time, and two child collections of ordered sub-details and attachments.
 * Fields are documented for Swagger and exposed through plain getters and setters.
 */
package com.obneria.nkber.operation.model.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.obneria.nkber.operation.model.dto.AttachmentDTO;
import com.obneria.nkber.operation.model.dto.SubDetailContentDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文章内容的响应对象
 */
public class ContentResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -3163866412797064312L;

    @ApiModelProperty("文章ID主键")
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
     * Being a primitive, an unset value is false and is never null.
     */
    @ApiModelProperty("是否发布")
    private boolean published;

    @ApiModelProperty("父文章ID主键")
    private Long parentId;

    /**
     * Jackson writes the time with this pattern in GMT+8. For example, an instant at 16:30 UTC is
     * rendered as 00:30 on the next day.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * Both lists start empty, so the getters do not return null unless a setter is given null.
     */
    @ApiModelProperty("子详情列表，按排序号")
    private List<SubDetailContentDTO> detailList = new ArrayList<>();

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<SubDetailContentDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<SubDetailContentDTO> detailList) {
        // Stores the given reference itself, so later changes to the caller's list show up here.
        this.detailList = detailList;
    }

    public List<AttachmentDTO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentDTO> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
