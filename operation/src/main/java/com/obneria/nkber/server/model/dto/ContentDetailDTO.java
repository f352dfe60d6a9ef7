/*
 * Carries one article for the applet: its id, title, summary, cover image, creation time, ordered
 * sub-details and attachments. It is a serializable bean with no logic, whose list fields start
 * out empty.
 */
package com.obneria.nkber.server.model.dto;

import com.obneria.nkber.operation.model.dto.AttachmentDTO;
import com.obneria.nkber.operation.model.dto.SubDetailContentDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 小程序的文章详情
 */
public class ContentDetailDTO implements Serializable {

    /**
     * Pinned serialization id; changing the fields without keeping it can break deserialization of
     * stored or sent copies.
     */
    private static final long serialVersionUID = -2046619035372415520L;

    @ApiModelProperty("文章ID主键")
    private Long contentId;

    @ApiModelProperty("文章标题")
    private String contentTitle;

    @ApiModelProperty("文章摘要")
    private String summary;

    @ApiModelProperty("封面图地址")
    private String coverUrl;

    @ApiModelProperty("创建时间")
    private Date createTime;

    /**
     * Starts as an empty list, so a new object never returns null here; setDetailList(null) can
     * still make it null.
     */
    @ApiModelProperty("子详情列表，按排序号")
    private List<SubDetailContentDTO> detailList = new ArrayList<>();

    /**
     * Also starts empty so callers can add to it directly. The getter returns the live list, not a
     * copy.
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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
        this.detailList = detailList;
    }

    public List<AttachmentDTO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentDTO> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
