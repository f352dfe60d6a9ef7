/*
 * Carries the fields a caller sends to create an advertisement. It holds the same fields as
 * Advertisement except the id and creation time, so any id or timestamp must come from elsewhere.
 */
package com.obneria.nkber.operation.model.entity.advertisement;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 新增广告
 */
public class AdvertisementAdd implements Serializable {
    @ApiModelProperty("广告标题")
    private String title;
    @ApiModelProperty("图片路径")
    private String imgPath;
    @ApiModelProperty("跳转链接")
    private String link;
    @ApiModelProperty("城市id")
    private Integer cityId;
    /**
     * Display order is taken as given; nothing here rejects null or duplicate positions.
     */
    @ApiModelProperty("显示顺序")
    private Integer position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
