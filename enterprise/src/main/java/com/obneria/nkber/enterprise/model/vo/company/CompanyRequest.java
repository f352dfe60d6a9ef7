/*
 * Binds a company to JSON with all five fields mapped by @JsonProperty. These include the id and
 * system time, which CompanyVO hides from Jackson, and a companyCode field that CompanyVO lacks.
 * The accessors only store and return values.
 */
package com.obneria.nkber.enterprise.model.vo.company;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class CompanyRequest implements Serializable {
    /**
     * A primitive long, so a JSON body without companyId binds to 0, which cannot be told apart
     * from an explicit 0.
     */
    @ApiModelProperty("公司Id")
    @JsonProperty("companyId")
    private long companyId;
    @ApiModelProperty("公司名")
    @JsonProperty("companyName")
    private String companyName;
    @ApiModelProperty("公司所在市")
    @JsonProperty("companyCityId")
    private Integer companyCityId;
    @ApiModelProperty("公司编码")
    @JsonProperty("companyCode")
    private String companyCode;
    /**
     * Unlike in CompanyVO, this date is read from and written to JSON.
     */
    @ApiModelProperty("系统时间")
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

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }
}
