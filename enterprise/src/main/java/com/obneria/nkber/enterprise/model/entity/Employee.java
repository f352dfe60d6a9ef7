/*
 * Serializable employee bean holding personal details, company and location ids and three
 * timestamps, each exposed through Jackson and Swagger annotations with a getter and setter per
 * field. Every field uses a boxed or reference type, so any property missing from a JSON body
 * stays null instead of taking a primitive default. This differs from the primitive ids on
 * Administrator and Company.
 */
package com.obneria.nkber.enterprise.model.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class Employee implements Serializable {
    @ApiModelProperty(value = "员工id")
    @JsonProperty(value = "employeeId")
    private Long employeeId;

    @ApiModelProperty(value = "姓名")
    @JsonProperty(value = "employeeName")
    private String employeeName;

    /**
     * Integer code, 1 for male and 2 for female; other values are not rejected here.
     */
    @ApiModelProperty(value = "性别 1男2女")
    @JsonProperty(value = "employeeGender")
    private Integer employeeGender;

    @ApiModelProperty(value = "手机")
    @JsonProperty(value = "employeePhone")
    private String employeePhone;

    /**
     * Held as a string rather than a number, so the value is carried exactly as given, including
     * any non-digit characters.
     */
    @ApiModelProperty(value = "身份证号")
    @JsonProperty(value = "employeeIdentification")
    private String employeeIdentification;

    @ApiModelProperty(value = "邮箱")
    @JsonProperty(value = "employeeEmail")
    private String employeeEmail;

    /**
     * Sent and read as employeeCompany in JSON; it holds a company id, boxed here, unlike the
     * primitive Company.companyId.
     */
    @ApiModelProperty(value = "用户所在公司")
    @JsonProperty(value = "employeeCompany")
    private Long employeeCompanyId;

    /**
     * Province and city are Integer ids under the JSON keys employeeProvince and employeeCity; the
     * city id has the same type as City.cityId.
     */
    @ApiModelProperty(value = "用户所在省份")
    @JsonProperty(value = "employeeProvince")
    private Integer employeeProvince;

    @ApiModelProperty(value = "用户所在城市")
    @JsonProperty(value = "employeeCity")
    private Integer employeeCity;


    /**
     * createTime records when the record was made and updateTime when its details last changed;
     * the bean itself never sets either.
     */
    @ApiModelProperty(value = "创建用户时间")
    @JsonProperty(value = "createTime")
    private Date createTime;

    @ApiModelProperty(value = "更新用户资料时间")
    @JsonProperty(value = "updateTime")
    private Date updateTime;


    /**
     * A third timestamp, separate from the two above, and likewise only set through its setter.
     */
    @ApiModelProperty(value = "系统时间")
    @JsonProperty(value = "sysTime")
    private Date sysTime;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Integer getEmployeeGender() {
        return employeeGender;
    }

    public void setEmployeeGender(Integer employeeGender) {
        this.employeeGender = employeeGender;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public String getEmployeeIdentification() {
        return employeeIdentification;
    }

    public void setEmployeeIdentification(String employeeIdentification) {
        this.employeeIdentification = employeeIdentification;
    }

    public String getEmployeeEmail() {
        return employeeEmail;
    }

    public void setEmployeeEmail(String employeeEmail) {
        this.employeeEmail = employeeEmail;
    }

    public Long getEmployeeCompanyId() {
        return employeeCompanyId;
    }

    public void setEmployeeCompanyId(Long employeeCompanyId) {
        this.employeeCompanyId = employeeCompanyId;
    }

    public Integer getEmployeeProvince() {
        return employeeProvince;
    }

    public void setEmployeeProvince(Integer employeeProvince) {
        this.employeeProvince = employeeProvince;
    }

    public Integer getEmployeeCity() {
        return employeeCity;
    }

    public void setEmployeeCity(Integer employeeCity) {
        this.employeeCity = employeeCity;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }
}
