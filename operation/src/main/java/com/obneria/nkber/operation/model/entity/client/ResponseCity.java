/*
 * Describes a city returned to clients: its id, its name, and coordinates kept as strings.
 */
package com.obneria.nkber.operation.model.entity.client;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ResponseCity implements Serializable {
    @ApiModelProperty(value = "城市id")
    private Integer cityId;

    @ApiModelProperty(value = "城市名")
    private String cityName;

    /**
     * Longitude and latitude are strings, so no numeric parsing or range check happens here.
     * Callers that do arithmetic on them must parse them and handle bad text.
     */
    @ApiModelProperty(value = "经度")
    private String longitude;

    @ApiModelProperty(value = "纬度")
    private String latitude;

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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
