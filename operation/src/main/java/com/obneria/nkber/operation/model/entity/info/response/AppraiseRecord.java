/*
 * Records one user's reaction to a news item, with its own record id, the news id, the user id,
 * the reaction type and the time it was made.
 */
package com.obneria.nkber.operation.model.entity.info.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户对资讯的评价记录
 */
public class AppraiseRecord implements Serializable {
    @ApiModelProperty("记录id")
    private Long recordId;
    @ApiModelProperty("资讯id")
    private Long infoId;
    @ApiModelProperty("用户id")
    private Long userId;
    /**
     * The annotation uses the same codes as NewsPraiseRequest, 1 for like and 2 for dislike, and
     * does not check them.
     */
    @ApiModelProperty("1-点赞 2-不喜欢")
    private Integer clickTypes;
    /**
     * Jackson writes this time as yyyy-MM-dd HH:mm:ss in GMT+8, so a client sees the same text
     * whatever zone the server runs in.
     */
    @ApiModelProperty("时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getClickTypes() {
        return clickTypes;
    }

    public void setClickTypes(Integer clickTypes) {
        this.clickTypes = clickTypes;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
