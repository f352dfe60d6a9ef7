/*
 * Serializable city record holding an id, a name, a province id and an integer flag, each reached
 * through a getter and setter. Jackson reads and writes every field under the JSON name given in
 * its annotation.
 */
package com.obneria.nkber.operation.model.entity.city;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 城市信息表
 */
public class City implements Serializable {
    @ApiModelProperty(value = "城市Id")
    @JsonProperty("cityId")
    private Integer cityId;

    @ApiModelProperty(value = "登录名")
    @JsonProperty("cityName")
    private String cityName;

    @ApiModelProperty(value = "所属省份")
    @JsonProperty("belongProvince")
    private Integer belongProvince;

    /**
     * The Java name is isZxs but Jackson maps it to the JSON key isZXS, so clients must send and
     * expect that casing; the annotation documents 0 and 1, yet nothing here rejects other values.
     */
    @ApiModelProperty(value = "是否市直辖市 0否 1是")
    @JsonProperty("isZXS")
    private Integer isZxs;

    public City() {
    }

    /**
     * Sets all four fields in one step; any argument may be null, since every field is a boxed
     * type.
     */
    public City(Integer cityId, String cityName, Integer belongProvince, Integer isZxs) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.belongProvince = belongProvince;
        this.isZxs = isZxs;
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

    public Integer getBelongProvince() {
        return belongProvince;
    }

    public void setBelongProvince(Integer belongProvince) {
        this.belongProvince = belongProvince;
    }

    public Integer getIsZxs() {
        return isZxs;
    }

    public void setIsZxs(Integer isZxs) {
        this.isZxs = isZxs;
    }
}
