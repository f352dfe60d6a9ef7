/*
 * One scheduled or sent push notification. It holds the target city and its name, the content (a
 * news id with its title, or an activity URL), the push time, an immediate flag, a status and the
 * message id. createTime records when the record was made. Jackson writes both dates as text in
 * the GMT+8 zone.
 */
package com.obneria.nkber.operation.model.vo.pushrecord;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 推送记录
 */
public class PushRecordVO implements Serializable {
    @ApiModelProperty("推送记录id")
    private Long kid;
    /**
     * 1 news, 2 activity.
     */
    @ApiModelProperty("1-咨询 2-活动")
    private Integer type;
    @ApiModelProperty("推送城市id")
    private Long pushCity;
    @ApiModelProperty("推送城市名")
    private String cityName;
    @ApiModelProperty("内容说明")
    private String description;
    /**
     * The annotations pair newsId and title with type 1 and url with type 2. This class does not
     * enforce the pairing, so any of them may be null.
     */
    @ApiModelProperty("咨询id")
    private Long newsId;
    @ApiModelProperty("咨询标题")
    private String title;
    @ApiModelProperty("活动链接")
    private String url;
    /**
     * Serialized to minute precision. An instant at 09:05:59 UTC is written as "2024-01-01 17:05"
     * in GMT+8.
     */
    @ApiModelProperty("推送时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date pushTime;
    /**
     * Uses 1 for yes and 2 for no, unlike the 0/1 flags elsewhere. A value of 0 has no meaning
     * here.
     */
    @ApiModelProperty("是否立即推送 1-是 2-否")
    private Integer pushImmediate;
    /**
     * 0 pending, 1 pushed, 2 revoked.
     */
    @ApiModelProperty("0-待推送 1-已推送 2-已撤销")
    private Integer status;
    @ApiModelProperty("极光消息id")
    private String msgId;
    /**
     * Unlike pushTime, this is serialized with seconds.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    public Long getKid() {
        return kid;
    }

    public void setKid(Long kid) {
        this.kid = kid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getPushCity() {
        return pushCity;
    }

    public void setPushCity(Long pushCity) {
        this.pushCity = pushCity;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getPushTime() {
        return pushTime;
    }

    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public Integer getPushImmediate() {
        return pushImmediate;
    }

    public void setPushImmediate(Integer pushImmediate) {
        this.pushImmediate = pushImmediate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
