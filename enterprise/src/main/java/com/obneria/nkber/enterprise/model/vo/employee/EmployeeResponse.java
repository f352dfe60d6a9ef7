/*
 * Holds employee data returned to clients, written to JSON under the keys in @JsonProperty, where
 * unlike in EmployeeRequest every field, including province and both timestamps, is mapped.
 * Province and city are Strings here while the request carries them as Integers, so the two cannot
 * be copied across directly. Instances are built either empty and filled by setters or through the
 * nine-argument constructor, which leaves createTime and updateTime null until their setters run.
 */
package com.obneria.nkber.enterprise.model.vo.employee;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class EmployeeResponse implements Serializable {

    /**
     * A primitive long, so an unset id is 0 rather than null, unlike the boxed Long in
     * EmployeeRequest.
     */
    @ApiModelProperty("员工id")
    @JsonProperty("employeeId")
    private long employeeId;

    @ApiModelProperty("姓名")
    @JsonProperty("employeeName")
    private String employeeName;

    /**
     * Holds the same 1/2 gender code as the request, copied in without any check.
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
     * Uses the key "employeeCompany", the same key EmployeeRequest reads for this field.
     */
    @ApiModelProperty("用户所在公司")
    @JsonProperty("employeeCompany")
    private Long employeeCompanyId;

    @ApiModelProperty("用户所在省份")
    @JsonProperty("employeeProvince")
    private String employeeProvince;

    @ApiModelProperty("用户所在城市")
    @JsonProperty("employeeCity")
    private String employeeCity;

    @ApiModelProperty("创建用户时间")
    @JsonProperty("createTime")
    private Date createTime;

    @ApiModelProperty("更新用户资料时间")
    @JsonProperty("updateTime")
    private Date updateTime;

    /**
     * The no-argument constructor lets Jackson and other bean tools create an instance before
     * filling fields through setters.
     */
    public EmployeeResponse() {}

    /**
     * Copies each argument into its field as given; employeeId is unboxed into the primitive
     * field, so passing null for it throws a NullPointerException.
     */
    public EmployeeResponse(Long employeeId, String employeeName, Integer employeeGender, String
            employeePhone, String employeeIdentification, String employeeEmail, Long employeeCompanyId, String employeeProvince, String employeeCity) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.employeeGender = employeeGender;
        this.employeePhone = employeePhone;
        this.employeeIdentification = employeeIdentification;
        this.employeeEmail = employeeEmail;
        this.employeeCompanyId = employeeCompanyId;
        this.employeeProvince = employeeProvince;
        this.employeeCity = employeeCity;
    }

    /**
     * Returns a primitive, so callers never see null here; 0 comes back when no id was set.
     */
    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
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

    public String getEmployeeProvince() {
        return employeeProvince;
    }

    public void setEmployeeProvince(String employeeProvince) {
        this.employeeProvince = employeeProvince;
    }

    public String getEmployeeCity() {
        return employeeCity;
    }

    public void setEmployeeCity(String employeeCity) {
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
