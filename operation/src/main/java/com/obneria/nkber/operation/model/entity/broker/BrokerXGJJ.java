/*
 * Serializable view of one broker as carried in BrokerPool's list. It combines identity, contact,
 * company and city data with coordinates, pool tag ids and names, a duty-status text, a logo flag
 * and trade districts. Much of it mirrors BrokerLocation, but here the coordinates are a List
 * rather than an array, and a company id, tag names and district names are added. Nothing here
 * derives the name lists from the id lists, so each pair matches only if the code that fills it
 * keeps them so.
 */
package com.obneria.nkber.operation.model.entity.broker;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrokerXGJJ implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 6555652184713254557L;
    /**
     * 经纪人Id
     */
    @ApiModelProperty("经纪人Id")
    @JsonProperty("brokerId")
    private Long brokerId;

    @ApiModelProperty("经纪姓名")
    @JsonProperty("brokerName")
    private String brokerName;

    @ApiModelProperty("电话")
    @JsonProperty("brokerPhone")
    private String brokerPhone;

    @ApiModelProperty("环信账号")
    @JsonProperty("brokerEM")
    private String brokerEM;

    @ApiModelProperty("头像")
    @JsonProperty("brokerImg")
    private String brokerImg;

    /**
     * 1 means male and 2 means female; other values are not rejected.
     */
    @ApiModelProperty("性别 1男2女")
    @JsonProperty("brokerSex")
    private Integer brokerSex;

    /**
     * 公司Id
     */
    @ApiModelProperty("所属公司Id")
    @JsonProperty("brokerCompanyId")
    private Long brokerCompanyId;

    /**
     * 公司
     */
    @ApiModelProperty("公司名")
    @JsonProperty("brokerCompanyName")
    private String brokerCompanyName;

    @ApiModelProperty("brokerCompanyCity公司所在城市名")
    @JsonProperty("brokerCompanyCity")
    private String brokerCompanyCity;

    /**
     * Integer city id kept beside the city-name string. The two are set independently, and nothing
     * keeps them consistent.
     */
    @ApiModelProperty("brokerCompanyCityId公司所在城市ID")
    @JsonProperty("brokerCompanyCityId")
    private Integer brokerCompanyCityId;

    /**
     * Coordinates as a list, where BrokerLocation uses a Double array, so copying between the two
     * needs a conversion such as Arrays.asList.
     */
    @ApiModelProperty("公司坐标")
    @JsonProperty("brokerLocation")
    private List<Double> brokerLocation = new ArrayList<>();

    /**
     * Tag ids and tag names share the same annotation text but sit in separate lists, so their
     * lengths and order are not tied together.
     */
    @ApiModelProperty("经纪人池")
    @JsonProperty("brokerTagId")
    private List<Integer> brokerTagId = new ArrayList<>();

    @ApiModelProperty("经纪人池")
    @JsonProperty("brokerTagName")
    private List<String> brokerTagName = new ArrayList<>();

    /**
     * Defaults to a message saying the broker's on/off-duty status was not found, so an unset
     * status shows as that text rather than null.
     */
    @ApiModelProperty("经纪人上下班状态")
    @JsonProperty("isOnline")
    private String isOnline = "未找到该经纪人的上下班状态";

    /**
     * 0 until set, and 1 when a store logo is set. Nothing here keeps it in step with outletLogo.
     */
    @ApiModelProperty("未设置门店logo 0，已设置 1")
    @JsonProperty("hasLogo")
    private Integer hasLogo = 0;

    @ApiModelProperty("经纪人对应门店logo")
    @JsonProperty("outletLogo")
    private String outletLogo;

    /**
     * Per the annotation, -1 in this list means no restriction. The field has no JsonProperty, so
     * Jackson names it from the getter, which gives the same key dealDistricts.
     */
    @ApiModelProperty("经纪人可交易行政区域，-1代表不限")
    private List<Integer> dealDistricts = new ArrayList<>();

    /**
     * Per its annotation, the names list follows the same -1 convention for no restriction.
     */
    @ApiModelProperty("经纪人可交易行政区域名称集合，-1代表不限")
    private List<String> dealDistrictNames = new ArrayList<>();

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public String getBrokerEM() {
        return brokerEM;
    }

    public void setBrokerEM(String brokerEM) {
        this.brokerEM = brokerEM;
    }

    public String getBrokerImg() {
        return brokerImg;
    }

    public void setBrokerImg(String brokerImg) {
        this.brokerImg = brokerImg;
    }

    public Integer getBrokerSex() {
        return brokerSex;
    }

    public void setBrokerSex(Integer brokerSex) {
        this.brokerSex = brokerSex;
    }

    public Long getBrokerCompanyId() {
        return brokerCompanyId;
    }

    public void setBrokerCompanyId(Long brokerCompanyId) {
        this.brokerCompanyId = brokerCompanyId;
    }

    public String getBrokerCompanyName() {
        return brokerCompanyName;
    }

    public void setBrokerCompanyName(String brokerCompanyName) {
        this.brokerCompanyName = brokerCompanyName;
    }

    public String getBrokerCompanyCity() {
        return brokerCompanyCity;
    }

    public void setBrokerCompanyCity(String brokerCompanyCity) {
        this.brokerCompanyCity = brokerCompanyCity;
    }

    public List<Double> getBrokerLocation() {
        return brokerLocation;
    }

    public void setBrokerLocation(List<Double> brokerLocation) {
        this.brokerLocation = brokerLocation;
    }

    public List<Integer> getBrokerTagId() {
        return brokerTagId;
    }

    public void setBrokerTagId(List<Integer> brokerTagId) {
        this.brokerTagId = brokerTagId;
    }

    public List<String> getBrokerTagName() {
        return brokerTagName;
    }

    public void setBrokerTagName(List<String> brokerTagName) {
        this.brokerTagName = brokerTagName;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getHasLogo() {
        return hasLogo;
    }

    public void setHasLogo(Integer hasLogo) {
        this.hasLogo = hasLogo;
    }

    public String getOutletLogo() {
        return outletLogo;
    }

    public void setOutletLogo(String outletLogo) {
        this.outletLogo = outletLogo;
    }

    public Integer getBrokerCompanyCityId() {
        return brokerCompanyCityId;
    }

    public void setBrokerCompanyCityId(Integer brokerCompanyCityId) {
        this.brokerCompanyCityId = brokerCompanyCityId;
    }

    public List<Integer> getDealDistricts() {
        return dealDistricts;
    }

    /**
     * Stores the caller's list as is, so a null here replaces the empty default.
     */
    public void setDealDistricts(List<Integer> dealDistricts) {
        this.dealDistricts = dealDistricts;
    }

    public List<String> getDealDistrictNames() {
        return dealDistrictNames;
    }

    public void setDealDistrictNames(List<String> dealDistrictNames) {
        this.dealDistrictNames = dealDistrictNames;
    }
}
