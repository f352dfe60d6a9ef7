/*
 * Represents a stored advertisement: its id, title, image path, link, city, display order and
 * creation time. Jackson writes the creation time as text in the pattern shown on that field.
 */
package com.obneria.nkber.operation.model.entity.advertisement;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 广告
 */
public class Advertisement implements Serializable {
    @ApiModelProperty("广告id")
    private Long adId;
    @ApiModelProperty("广告标题")
    private String title;
    @ApiModelProperty("图片路径")
    private String imgPath;
    @ApiModelProperty("跳转链接")
    private String link;
    @ApiModelProperty("城市id")
    private Integer cityId;
    /**
     * Display order is an Integer that may be null; the class does not check it for ranges or
     * duplicates.
     */
    @ApiModelProperty("显示顺序")
    private Integer position;
    /**
     * When Jackson serializes the object, this field is written as, for example, 2020-01-31
     * 08:00:00, using GMT+8 instead of the server's zone.
     */
    @ApiModelProperty("创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    public Long getAdId() {
        return adId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
