/*
 * Carries one city record as a serializable bean whose four boxed fields map to JSON keys through
 * @JsonProperty and are documented for Swagger.
 */
package com.obneria.nkber.enterprise.model.vo.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CityVO implements Serializable {
    @ApiModelProperty("城市Id")
    @JsonProperty("cityId")
    private Integer cityId;
    @ApiModelProperty("登录名")
    @JsonProperty("cityName")
    private String cityName;
    /**
     * A boxed Integer, so a city read from JSON without this key keeps null rather than 0, and
     * callers that unbox it must handle that case.
     */
    @ApiModelProperty("所属省份")
    @JsonProperty("belongProvince")
    private Integer belongProvince;
    /**
     * Exchanged under the JSON key isZXS, while Java code uses getIsZxs and setIsZxs.
     */
    @ApiModelProperty("是否市直辖市 0否 1是")
    @JsonProperty("isZXS")
    private Integer isZxs;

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
