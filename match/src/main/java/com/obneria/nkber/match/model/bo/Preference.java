/*
 * User preference that the dispatch service saves in the Preference collection, recording who the
 * user is, which demand it belongs to and where the user is. Besides plain accessors, it computes
 * the great-circle distance from its own coordinates to a [longitude, latitude] pair. The dispatch
 * service records that distance as a broker's distance.
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 用户偏好
 */
public class Preference implements Serializable {
    private static final long serialVersionUID = 2318526317950362471L;
    @ApiModelProperty(value = "偏好ID")
    private Long id;
    @ApiModelProperty(value = "用户ID")
    private Long userId;
    @ApiModelProperty(value = "需求单ID")
    private Long demandId;
    @ApiModelProperty(value = "需求类型 DemandType")
    private Integer demandType;
    @ApiModelProperty(value = "匹配方式 MatchTypeEnum")
    private Integer matchType;
    @ApiModelProperty(value = "小区名称")
    private String houseName;
    @ApiModelProperty(value = "用户姓名")
    private String userName;
    @ApiModelProperty(value = "用户电话")
    private String userPhone;
    @ApiModelProperty(value = "用户头像")
    private String userPicUrl;
    /**
     * Longitude and latitude are in degrees; distanceTo converts them to radians.
     */
    @ApiModelProperty(value = "经度")
    private Double longitude;
    @ApiModelProperty(value = "纬度")
    private Double latitude;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public Integer getDemandType() {
        return demandType;
    }

    public void setDemandType(Integer demandType) {
        this.demandType = demandType;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPicUrl() {
        return userPicUrl;
    }

    public void setUserPicUrl(String userPicUrl) {
        this.userPicUrl = userPicUrl;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * 到位置 [经度, 纬度] 的距离(米)
     */
    public double distanceTo(double[] location) {
        // Both latitude and longitude must be set, because a null field throws
        // NullPointerException on unboxing; location needs at least two entries, longitude first.
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(location[1]);
        // Haversine formula: a is the squared half-chord between the two points, built from the
        // latitude difference and the longitude difference in radians.
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(location[0] - longitude) / 2), 2);
        // 6371000 is the mean Earth radius in metres, so the result is in metres; two points one
        // degree of latitude apart give about 111195 m.
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
