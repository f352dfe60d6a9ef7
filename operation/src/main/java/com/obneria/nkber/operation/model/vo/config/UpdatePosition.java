/*
 * Request body naming a city and two record ids whose positions are exchanged, per the
 * annotations. Jackson reads the JSON keys cityId, sourceId and targetId into the three fields.
 */
package com.obneria.nkber.operation.model.vo.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UpdatePosition implements Serializable {
    @ApiModelProperty(value = "城市id")
    @JsonProperty(value = "cityId")
    private Integer cityId;

    @ApiModelProperty(value = "id")
    @JsonProperty(value = "sourceId")
    private Integer sourceId;

    /**
     * Nothing here checks that targetId differs from sourceId or belongs to the given city. Any
     * such check has to happen where the swap is performed.
     */
    @ApiModelProperty(value = "与之交换位置的id")
    @JsonProperty(value = "targetId")
    private Integer targetId;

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

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }
}
