/*
 * Carries one WeChat user of the applet: the local id, openId, profile fields, mobile number and
 * the id of the recommending record. It is a serializable bean with getters and setters and no
 * logic.
 */
package com.obneria.nkber.server.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 小程序的微信用户
 */
public class WxUserInfoDTO implements Serializable {

    private static final long serialVersionUID = -7760352924771453204L;

    /**
     * The local storage id; TravelAssistantDTO and UpdateTravelAssistantDTO refer to it as infoId.
     */
    @ApiModelProperty("微信用户本地存储ID")
    private Long wxUserInfoId;

    /**
     * The WeChat openId, which is different from the local id above.
     */
    @ApiModelProperty("微信openId")
    private String openId;

    @ApiModelProperty("昵称")
    private String nickName;

    @ApiModelProperty("头像地址")
    private String avatarUrl;

    /**
     * A boxed Integer, so null can mean the value was never supplied, apart from the coded 0.
     */
    @ApiModelProperty("性别 0-未知 1-男 2-女")
    private Integer gender;

    @ApiModelProperty("国家")
    private String country;

    @ApiModelProperty("省份")
    private String province;

    @ApiModelProperty("城市")
    private String city;

    /**
     * Stored as a string, so leading zeros and plus signs are kept.
     */
    @ApiModelProperty("手机号码")
    private String mobile;

    /**
     * A Long id that links this user to a recommend log record; null when there is none.
     */
    @ApiModelProperty("推荐用户ID")
    private Long recommendLogId;

    public Long getWxUserInfoId() {
        return wxUserInfoId;
    }

    public void setWxUserInfoId(Long wxUserInfoId) {
        this.wxUserInfoId = wxUserInfoId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getRecommendLogId() {
        return recommendLogId;
    }

    public void setRecommendLogId(Long recommendLogId) {
        this.recommendLogId = recommendLogId;
    }
}
