/*
 * Holds the answers a user sends to update the travel assistant. It has the same four fields as
 * TravelAssistantDTO but no updateTime, so callers cannot supply the time of the answer.
 */
package com.obneria.nkber.server.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 出行助手：用户的回答
 */
public class UpdateTravelAssistantDTO implements Serializable {

    private static final long serialVersionUID = 1204458722916470353L;

    @ApiModelProperty("微信用户本地存储ID")
    private Long infoId;

    @ApiModelProperty("目的地")
    private String destination;

    /**
     * Kept as a plain string, as in TravelAssistantDTO, so values pass between the two unchanged.
     */
    @ApiModelProperty("出行日期")
    private String travelDate;

    /**
     * A boxed Integer, so an omitted count stays null instead of becoming 0.
     */
    @ApiModelProperty("出行人数")
    private Integer peopleNum;

    public Long getInfoId() {
        return infoId;
    }

    public void setInfoId(Long infoId) {
        this.infoId = infoId;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }
}
