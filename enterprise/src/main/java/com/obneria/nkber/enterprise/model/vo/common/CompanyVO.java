/*
 * Carries a company as a serializable bean in which only companyName and companyCityId take part
 * in JSON. The id and system time are ignored by Jackson and move only through their Java
 * accessors.
 */
package com.obneria.nkber.enterprise.model.vo.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class CompanyVO implements Serializable {
    @ApiModelProperty("公司Id")
    @JsonIgnore
    private long companyId;
    @ApiModelProperty("公司名")
    @JsonProperty("companyName")
    private String companyName;
    /**
     * Boxed, so it is null when the key is missing from JSON.
     */
    @ApiModelProperty("公司所属城市id")
    @JsonProperty("companyCityId")
    private Integer companyCityId;
    @ApiModelProperty("系统时间")
    @JsonIgnore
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

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

}
