/*
 * Carries a news item's like and dislike totals, a praised flag and a click type code as a plain
 * bean, filled either through the five-argument constructor or through setters.
 */
package com.obneria.nkber.operation.model.vo.info;

import java.io.Serializable;

public class NewsPraiseResponse implements Serializable {
    private Long newsId;
    private Integer likeTotal;
    private Integer dislikeTotal;
    private Boolean praised;
    private Integer clickTypes;

    /**
     * Lets a serializer create an empty instance and fill it through setters; every field stays
     * null until set.
     */
    public NewsPraiseResponse() {

    }

    /**
     * Arguments go in field order; likeTotal, dislikeTotal and clickTypes are all Integer, so
     * swapping two of them still compiles without error.
     */
    public NewsPraiseResponse(Long newsId,
                              Integer likeTotal,
                              Integer dislikeTotal,
                              Boolean praised,
                              Integer clickTypes) {
        this.newsId = newsId;
        this.likeTotal = likeTotal;
        this.dislikeTotal = dislikeTotal;
        this.praised = praised;
        this.clickTypes = clickTypes;
    }

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }

    public Integer getDislikeTotal() {
        return dislikeTotal;
    }

    public void setDislikeTotal(Integer dislikeTotal) {
        this.dislikeTotal = dislikeTotal;
    }

    public Boolean getPraised() {
        return praised;
    }

    public void setPraised(Boolean praised) {
        this.praised = praised;
    }

    public Integer getClickTypes() {
        return clickTypes;
    }

    public void setClickTypes(Integer clickTypes) {
        this.clickTypes = clickTypes;
    }
}
