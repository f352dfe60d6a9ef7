/*
 * Carries a user's reaction to a news item: which news item, which user, and whether it is a like
 * or a dislike.
 */
package com.obneria.nkber.operation.model.entity.info.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 用户对资讯点赞或不喜欢
 */
public class NewsPraiseRequest implements Serializable {
    @ApiModelProperty("资讯id")
    private Long newsId;
    @ApiModelProperty("用户id")
    private Long userId;
    /**
     * The annotation gives 1 for like and 2 for dislike. Other numbers and null pass through
     * unchecked, so the code handling the request must validate them.
     */
    @ApiModelProperty("1-点赞 2-不喜欢")
    private Integer clickTypes;

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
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
}
