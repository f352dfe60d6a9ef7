/*
 * Serializable per-city record that pairs a city id and name with an open/closed status and
 * several counts: brokers, enterprises, employees and a separate kber broker count. Swagger
 * annotations document the fields, and the class only stores and returns values.
 */
package com.obneria.nkber.operation.model.entity.app;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CityManagement implements Serializable {

    @ApiModelProperty("城市id")
    private Integer cityId;

    @ApiModelProperty("城市名")
    private String cityName;

    /**
     * The annotation text is empty, so the API docs show no description for this field.
     */
    @ApiModelProperty("")
    private String kberBusiness;

    /**
     * 0 means not opened and 1 means opened. It is boxed, so it is null until set, and other
     * values are not rejected.
     */
    @ApiModelProperty("0未开通 1开通")
    private Integer status;

    /**
     * Counts are Long, so a missing figure stays null rather than 0. Nothing here enforces any
     * relation between them, such as employees against enterprises.
     */
    @ApiModelProperty("城市经纪人数量")
    private Long brokerNum;

    @ApiModelProperty("城市企业数量")
    private Long enterpriseNum;

    @ApiModelProperty("企业员工总数量")
    private Long employeeNum;

    @ApiModelProperty("v1.0.8新增字段 管家数量")
    private Long kberBrokerNum;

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

    public String getKberBusiness() {
        return kberBusiness;
    }

    public void setKberBusiness(String kberBusiness) {
        this.kberBusiness = kberBusiness;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getBrokerNum() {
        return brokerNum;
    }

    public void setBrokerNum(Long brokerNum) {
        this.brokerNum = brokerNum;
    }

    public Long getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(Long enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public Long getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(Long employeeNum) {
        this.employeeNum = employeeNum;
    }

    public Long getKberBrokerNum() {
        return kberBrokerNum;
    }

    public void setKberBrokerNum(Long kberBrokerNum) {
        this.kberBrokerNum = kberBrokerNum;
    }
}
