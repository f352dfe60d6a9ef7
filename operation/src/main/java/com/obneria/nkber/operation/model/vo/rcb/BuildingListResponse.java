/*
 * Carries one building's id, name and city id as a serializable response row, exposed through
 * plain getters and setters that apply no checks or defaults.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class BuildingListResponse implements Serializable {


    @JsonProperty( "buildingId")
    @ApiModelProperty("楼盘Id")
    private Long buildingId;

    @JsonProperty( "buildingName")
    @ApiModelProperty("楼盘名称")
    private String buildingName;


    /**
     * 楼盘城市
     */
    @ApiModelProperty("楼盘城市")
    @JsonProperty( "cityId")
    private Long cityId;

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }
}
