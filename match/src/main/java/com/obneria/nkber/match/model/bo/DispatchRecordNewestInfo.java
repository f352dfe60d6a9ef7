/*
 * Holds the newest dispatch record as shown to a broker: the user's name, phone, picture, distance
 * and timing. Nothing in this class computes or checks these values; callers fill them in. The two
 * timing fields share seconds as their unit, so they compare directly, for example 30 seconds left
 * of 60.
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class DispatchRecordNewestInfo implements Serializable {

    @ApiModelProperty(value = "用户姓名")
    private String name;
    @ApiModelProperty(value = "电话")
    private String phone;
    /**
     * The distance is kept as a string of metres, not a number, so callers must parse it before
     * doing any arithmetic.
     */
    @ApiModelProperty(value = "距离,单位米")
    private String distance;
    @ApiModelProperty(value = "倒计时，单位s")
    private Integer countdown;
    @ApiModelProperty(value = "派单时间")
    private String createTime;
    @ApiModelProperty(value = "可以接单总时间，单位s")
    private Integer allTime;

    @ApiModelProperty(value = "用户头像")
    private String picUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Integer getCountdown() {
        return countdown;
    }

    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getAllTime() {
        return allTime;
    }

    public void setAllTime(Integer allTime) {
        this.allTime = allTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
