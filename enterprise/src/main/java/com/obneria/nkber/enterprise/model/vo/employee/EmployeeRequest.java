/*
 * Carries employee data sent in a request body, bound by Jackson from the JSON keys named in
 * @JsonProperty and documented for Swagger through @ApiModelProperty. Every field is a boxed type,
 * so any key missing from the JSON leaves its field null rather than zero. Province and both
 * timestamps are marked @JsonIgnore, so they never come from or go to JSON and can be filled only
 * through their setters in code.
 */
package com.obneria.nkber.enterprise.model.vo.employee;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel
public class EmployeeRequest implements Serializable {

    @ApiModelProperty("员工id")
    @JsonProperty("employeeId")
    private Long employeeId;

    @ApiModelProperty("姓名")
    @JsonProperty("employeeName")
    private String employeeName;

    /**
     * Swagger documents the codes 1 for male and 2 for female; nothing here checks the value, so
     * any integer or null is accepted.
     */
    @ApiModelProperty("性别 1男2女")
    @JsonProperty("employeeGender")
    private Integer employeeGender;

    @ApiModelProperty("手机")
    @JsonProperty("employeePhone")
    private String employeePhone;

    @ApiModelProperty("身份证号")
    @JsonProperty("employeeIdentification")
    private String employeeIdentification;

    @ApiModelProperty("邮箱")
    @JsonProperty("employeeEmail")
    private String employeeEmail;

    /**
     * The JSON key is "employeeCompany" while the Java field and accessors say employeeCompanyId,
     * so a client sending "employeeCompanyId" would not fill this field.
     */
    @ApiModelProperty("用户所在公司id")
    @JsonProperty("employeeCompany")
    private Long employeeCompanyId;

    /**
     * Jackson ignores this whole property, so a province key in the request is dropped; it is an
     * Integer here, unlike the String province in EmployeeResponse.
     */
    @ApiModelProperty("用户所在省份")
    @JsonIgnore
    private Integer employeeProvince;

    @ApiModelProperty("用户所在城市")
    @JsonProperty("employeeCity")
    private Integer employeeCity;

    /**
     * Also ignored by Jackson, like updateTime below, so a client cannot set either timestamp
     * through the JSON body.
     */
    @ApiModelProperty("创建用户时间")
    @JsonIgnore
    private Date createTime;

    @ApiModelProperty("更新用户资料时间")
    @JsonIgnore
    private Date updateTime;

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
}
