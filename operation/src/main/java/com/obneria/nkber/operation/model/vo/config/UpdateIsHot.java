/*
 * Request body that names one item by city id and source id and gives the hot flag to set for it,
 * bound from JSON by Jackson under the given keys.
 */
package com.obneria.nkber.operation.model.vo.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UpdateIsHot implements Serializable {

    @ApiModelProperty(value = "城市id")
    @JsonProperty(value = "cityId")
    private Integer cityId;

    @ApiModelProperty(value = "id")
    @JsonProperty(value = "sourceId")
    private Integer sourceId;

    /**
     * Nothing here checks the 0/1 range or null; any Integer the client sends is stored as is and
     * passed on.
     */
    @ApiModelProperty(value = "0-非热门 1-热门")
    @JsonProperty(value = "isHot")
    private Integer isHot;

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

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }
}
