/*
 * Carries the product id, unfrozen date and description used to update a subscription product.
 * unfrozenDate is read from and written to JSON as a day-only yyyy-MM-dd string.
 */
package com.obneria.nkber.operation.model.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RCBProductUpdateRequest implements Serializable{

	private static final long serialVersionUID = -1126482709573217937L;

    /**
     * Selects the product to update. The bean itself does not require it.
     */
    @ApiModelProperty(value = "认筹宝产品id")
    @JsonProperty("identificationchipsId")
    private Long identificationchipsId;

    /**
     * 解冻日期
     */
    @ApiModelProperty(value = "解冻时间  也就是最晚到期时间")
    @JsonProperty("unfrozenDate")
    @JsonFormat(pattern="yyyy-MM-dd")
    private Date unfrozenDate;

    /**
     * 活动描述
     */
    @ApiModelProperty(value = "活动描述")
    @JsonProperty("description")
    private String description;

	public Long getIdentificationchipsId() {
		return identificationchipsId;
	}

	public void setIdentificationchipsId(Long identificationchipsId) {
		this.identificationchipsId = identificationchipsId;
	}

	public Date getUnfrozenDate() {
		return unfrozenDate;
	}

	/**
	 * When bound from JSON, the value comes through the yyyy-MM-dd pattern, so the time of day is
	 * not carried in the JSON form.
	 */
	public void setUnfrozenDate(Date unfrozenDate) {
		this.unfrozenDate = unfrozenDate;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Stored untrimmed, unlike the trimming description setter on IdentificationchipsRequest.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
    
    
	
	
}
