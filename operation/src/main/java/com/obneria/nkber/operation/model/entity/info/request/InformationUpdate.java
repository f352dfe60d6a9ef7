/*
 * Request body for changing a news item, bound from JSON by Jackson. Unlike InformationAdd, infoId
 * here is read from JSON, so the caller supplies it in the body. Release time, hits and system
 * time stay JsonIgnore and so are neither read from nor written to JSON; other code must set them
 * through their setters.
 */
package com.obneria.nkber.operation.model.entity.info.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 修改资讯信息表
 */
public class InformationUpdate implements Serializable {

    /**
     * infoId is taken from the body and not checked here, so a request without that key leaves it
     * null.
     */
    @ApiModelProperty(value = "资讯Id")
    @JsonProperty("infoId")
    private Long infoId;
    @ApiModelProperty(value = "资讯标题")
    @JsonProperty("infoTitle")
    private String infoTitle;
    @ApiModelProperty(value = "发布时间")
    @JsonIgnore
    private Date releaseTime;
    /**
     * Hits is JsonIgnore, so an update body cannot change the click count through this object.
     */
    @ApiModelProperty(value = "点击量")
    @JsonIgnore
    private Long hits;
    @ApiModelProperty(value = "资讯展示位置 1-首页消息 2-咨询板块 3-个人页面")
    @JsonProperty("position")
    private String position;
    @ApiModelProperty(value = "来源")
    @JsonProperty("source")
    private String source;
    @ApiModelProperty(value = "图片储存路径")
    @JsonProperty("imgPath")
    private String imgPath;
    @ApiModelProperty(value = "文本内容")
    @JsonProperty("text")
    private String text;
    /**
     * sysTime is also ignored by Jackson and is set only through setSysTime.
     */
    @ApiModelProperty(value = "系统时间")
    @JsonIgnore
    private Date sysTime;
    /**
     * cityId has no JsonProperty, but Jackson still maps it through its getter and setter under
     * the default name cityId, which matches the explicit name used in InformationAdd.
     */
    @ApiModelProperty(value = "城市id")
    private Integer cityId;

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

    public Date getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Long getHits() {
        return hits;
    }

    public void setHits(Long hits) {
        this.hits = hits;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
