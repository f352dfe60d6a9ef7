/*
 * Shapes a news item as a client sees it, including the counts of hits, likes and dislikes and
 * whether the current user has already reacted, and how. Every field is a nullable wrapper with a
 * plain getter and setter, and the class derives no value itself.
 */
package com.obneria.nkber.operation.model.entity.info.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 客户端看到的资讯
 */
public class NewsResponse implements Serializable {
    @ApiModelProperty("资讯id")
    private Long infoId;
    @ApiModelProperty("资讯标题")
    private String infoTitle;
    /**
     * The release time is already a string, so this class applies no date format; its text depends
     * on whoever sets it.
     */
    @ApiModelProperty("发布时间")
    private String releaseTime;
    @ApiModelProperty("来源")
    private String source;
    @ApiModelProperty("图片储存路径")
    private String imgPath;
    @ApiModelProperty("文本内容")
    private String text;
    /**
     * Hits use a Long while the like and dislike counts use Integer, so the two kinds of count
     * have different ranges.
     */
    @ApiModelProperty("点击量")
    private Long hits;
    @ApiModelProperty("点赞数量")
    private Integer favour;
    @ApiModelProperty("不喜欢数量")
    private Integer dislike;
    /**
     * This uses the Boolean wrapper, so it can be null as well as true or false. Because of the
     * wrapper type its getter is named getPraised rather than isPraised.
     */
    @ApiModelProperty("该用户是否已评价")
    private Boolean praised;
    /**
     * The annotation gives 1 for like and 2 for dislike; it only has meaning when praised is true,
     * but the code does not enforce that.
     */
    @ApiModelProperty("该用户的评价 1-点赞 2-不喜欢")
    private Integer clickTypes;

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Long getHits() {
        return hits;
    }

    public void setHits(Long hits) {
        this.hits = hits;
    }

    public Integer getFavour() {
        return favour;
    }

    public void setFavour(Integer favour) {
        this.favour = favour;
    }

    public Integer getDislike() {
        return dislike;
    }

    public void setDislike(Integer dislike) {
        this.dislike = dislike;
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
