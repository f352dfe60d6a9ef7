/*
 * Holds a company's id, name, city id, code and a system timestamp as a Jackson-serializable bean
 * with plain accessors.
 */
package com.obneria.nkber.operation.model.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class Enterprise implements Serializable {

	/**
	 * A primitive long, so it can never be null: an absent JSON key leaves 0, which cannot be told
	 * apart from a real id of 0.
	 */
	@ApiModelProperty(value = "公司Id")
	@JsonProperty("companyId")
	private long companyId;

    @ApiModelProperty(value = "公司名")
    @JsonProperty("companyName")
	private String companyName;

    /**
     * City id held as a nullable Integer.
     */
    @ApiModelProperty(value = "公司所在市")
    @JsonProperty("companyCityId")
    private Integer companyCityId;

    @ApiModelProperty(value = "公司编码")
    @JsonProperty("companyCode")
    private String companyCode;

    @ApiModelProperty(value = "系统时间")
    @JsonProperty("sysTime")
	private Date sysTime;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Date getSysTime() {
		return sysTime;
	}

	public void setSysTime(Date sysTime) {
		this.sysTime = sysTime;
	}

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
