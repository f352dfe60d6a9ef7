/*
 * Carries one information item out of the service as a serializable bean. It holds identity,
 * title, release time, counters, display position, source, image path, body text, pin flag and
 * city. Each field is a nullable wrapper with no default, so any field a caller never sets stays
 * null and, under Jackson's default settings, is written as null. The JsonProperty names repeat
 * the field names, which keeps the JSON keys fixed.
 */
package com.obneria.nkber.operation.model.entity.info.response;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Fields hold only what callers assign, and no method validates, converts or computes anything, so
 * ranges such as the 0/1 pin flag or the 1–3 position codes are not enforced here.
 */
public class InformationResponse implements Serializable {


    /**
     * 资讯ID
     */
    @ApiModelProperty("资讯Id")
    @JsonProperty("infoId")
    private Long infoId;


    /**
     * 资讯标题
     */
    @ApiModelProperty("资讯标题")
    @JsonProperty("infoTitle")
    private String infoTitle;


    /**
     * 发布时间
     */
    @ApiModelProperty("发布时间")
    @JsonProperty("releaseTime")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String releaseTime;


    /**
     * 点击量
     */
    @ApiModelProperty("点击量")
    @JsonProperty("hits")
    private Long hits;


    /**
     * 资讯展示位置 1-首页消息 2-咨询板块 3-个人页面
     */
    @ApiModelProperty("资讯展示位置 1-首页消息 2-咨询板块 3-个人页面")
    @JsonProperty("positionId")
    private String positionId;

    /**
     * 资讯展示位置 1-首页消息 2-咨询板块 3-个人页面
     */
    @ApiModelProperty("资讯展示位置 1-首页消息 2-咨询板块 3-个人页面")
    @JsonProperty("position")
    private String position;

    /**
     * 来源
     */
    @ApiModelProperty("来源")
    @JsonProperty("source")
    private String source;


    /**
     * 图片储存路径
     */
    @ApiModelProperty("图片储存路径")
    @JsonProperty("imgPath")
    private String imgPath;

    /**
     * 文本内容
     */
    @ApiModelProperty("文本内容")
    @JsonProperty("text")
    private String text;



    /**
     * 是否置顶 0否 1是
     */
    @ApiModelProperty("是否置顶 0否 1是")
    @JsonProperty("isStick")
    private Integer isStick;


    /**
     * 点赞数量
     */
    @ApiModelProperty("点赞数量")
    @JsonProperty("favour")
    private Integer favour;

    /**
     * 不喜欢数量
     */
    @ApiModelProperty("不喜欢数量")
    @JsonProperty("dislike")
    private Integer dislike;

    /**
     * 城市id
     */
    @ApiModelProperty("城市id")
    @JsonProperty("cityId")
    private Integer cityId;

    /**
     * 城市名
     */
    @ApiModelProperty("城市名")
    @JsonProperty("cityName")
    private String cityName;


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

    /**
     * Stores the text exactly as given, with no parsing and no check against the yyyy-MM-dd
     * HH:mm:ss pattern declared on the field.
     */
    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Long getHits() {
        return hits;
    }

    public void setHits(Long hits) {
        this.hits = hits;
    }


    public String getPositionId() {
        return positionId;
    }

    /**
     * positionId and position carry the same described meaning but are set independently, and
     * nothing keeps them in step, so a caller that fills one must fill the other itself.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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


    /**
     * Returns the pin flag as stored, which is 0, 1 or null when unset; a comparison such as
     * getIsStick() == 1 throws a NullPointerException on unboxing when the value is null.
     */
    public Integer getIsStick() {
        return isStick;
    }

    public void setIsStick(Integer isStick) {
        this.isStick = isStick;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Likes and dislikes are Integer while hits is Long, so an expression mixing them with hits
     * widens to long, and any of them may be null if never set.
     */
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


    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
