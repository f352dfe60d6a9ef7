/*
 * Carries a request to change whether a city is opened, given by the city id and a status value.
 */
package com.obneria.nkber.operation.model.entity.app.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CityManagementUpdate implements Serializable {
    @ApiModelProperty(value = "城市id")
    private Integer cityId;

    /**
     * The annotation gives 0 for not opened and 1 for opened, but any Integer, including null, is
     * accepted.
     */
    @ApiModelProperty(value = "0未开通 1开通")
    private Integer status;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
