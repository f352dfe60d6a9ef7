/*
 * Carries the fields of a new push record: kind, target city, description, the news id and title
 * or the activity URL, when to push and whether to push at once. The @NotNull constraints take
 * effect only when a Bean Validation validator runs over the object, for example through @Valid on
 * a controller parameter.
 */
package com.obneria.nkber.operation.model.vo.pushrecord;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

public class PushRecordAddRequest implements Serializable {

    @ApiModelProperty(value = "1-咨询 2-活动")
    @NotNull
    private Integer type;

    @ApiModelProperty(value = "推送城市id")
    @NotNull
    private Long pushCity;

    @ApiModelProperty(value = "内容说明")
    @NotNull
    private String description;

    /**
     * No annotation here enforces which of newsId and title or url must be present for a given
     * type; a request can carry all three or none and still pass validation.
     */
    @ApiModelProperty(value = "咨询id，如果推送type=2，该字段不传")
    private Long newsId;

    @ApiModelProperty(value = "咨询标题，如果推送type=2，该字段不传")
    private String title;

    @ApiModelProperty(value = "活动链接，如果推送type=1，该字段不传")
    private String url;

    /**
     * Minute precision in GMT+8: a time such as 09:30 is stored with zero seconds, unlike the
     * update request, whose pattern includes seconds.
     */
    @ApiModelProperty(value = "推送时间，若是即使推送，则填入系统当前时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    @NotNull
    private Date pushTime;

    @ApiModelProperty(value = "是否立即推送 1-是 2-否")
    @NotNull
    private Integer pushImmediate;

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
}
