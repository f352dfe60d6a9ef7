/*
 * Request body that names one item by city id and source id and gives the open flag to set for it,
 * bound from JSON by Jackson under the given keys.
 */
package com.obneria.nkber.operation.model.vo.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UpdateIsOpen implements Serializable {

    @ApiModelProperty(value = "城市id")
    @JsonProperty(value = "cityId")
    private Integer cityId;

    @ApiModelProperty(value = "id")
    @JsonProperty(value = "sourceId")
    private Integer sourceId;

    /**
     * No range or null check exists here, so a value such as 2 or a missing isOpen is kept exactly
     * as received.
     */
    @ApiModelProperty(value = "0-关闭 1-开启")
    @JsonProperty(value = "isOpen")
    private Integer isOpen;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }
}
