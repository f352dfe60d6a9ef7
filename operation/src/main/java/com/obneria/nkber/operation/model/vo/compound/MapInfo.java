/*
 * Carries the data for one map view: a centre listing, the listings shown around it, a push count,
 * a viewing rate and a progress status code. Jackson reads and writes each field under its
 * JsonProperty key, and the class only stores and returns values, with no checks or derived
 * fields.
 */
package com.obneria.nkber.operation.model.vo.compound;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;

@ApiModel(description = "添加经纪人信息")
public class MapInfo {

    @ApiModelProperty(value = "地图展示中心(某个房源)")
    @JsonProperty("centerPoint")
    private HouseOnMap centerPoint;

    @ApiModelProperty(value = "房源带看信息")
    @JsonProperty("houseContent")
    private ArrayList<HouseOnMap> houseContent;

    @ApiModelProperty(value = "房源推送数量")
    @JsonProperty("housePushNum")
    private Integer housePushNum;

    /**
     * As a primitive double this stays 0.0 when the JSON omits it, so a missing rate and a real
     * zero rate look the same.
     */
    @ApiModelProperty(value = "房源带看率")
    @JsonProperty("checkRate")
    private double checkRate;

    /**
     * Integer, so this is null when absent; the setter accepts any value, so codes outside 1 to 5
     * are not rejected here.
     */
    @ApiModelProperty(value = "1未推房2已推房源3已安排带看4提交诚意金5经纪人提交交易完成确认")
    @JsonProperty("status")
    private Integer status;

    public HouseOnMap getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(HouseOnMap centerPoint) {
        this.centerPoint = centerPoint;
    }

    public ArrayList<HouseOnMap> getHouseContent() {
        return houseContent;
    }

    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through the getter.
     */
    public void setHouseContent(ArrayList<HouseOnMap> houseContent) {
        this.houseContent = houseContent;
    }

    public Integer getHousePushNum() {
        return housePushNum;
    }

    public void setHousePushNum(Integer housePushNum) {
        this.housePushNum = housePushNum;
    }

    public double getCheckRate() {
        return checkRate;
    }

    public void setCheckRate(double checkRate) {
        this.checkRate = checkRate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
