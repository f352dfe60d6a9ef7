/*
 * Holds a brokerage company's id and name together with the id and name of the city it is in.
 */
package com.obneria.nkber.operation.model.entity.broker;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CompanyXGJJ implements Serializable {
    @ApiModelProperty("经纪公司Id")
    private Long companyId;

    @ApiModelProperty("经纪公司名")
    private String companyName;

    /**
     * The city id and city name are stored separately, and the class does not check that they
     * refer to the same city.
     */
    @ApiModelProperty("所在城市ID")
    private Integer cityId;

    @ApiModelProperty("所在城市名")
    private String cityName;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
