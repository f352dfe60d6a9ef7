/*
 * Response describing one enterprise administrator account together with its company and city,
 * plus the company's employee count. Jackson writes each field under the key given in
 * @JsonProperty; adminCompanyId is written as adminCompany and adminCompanyName as companyName.
 * Primitive fields always serialize with a value, 0 when never set. Integer and object fields can
 * be null.
 */
package com.obneria.nkber.operation.model.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class EnterpriseAccountResponse implements Serializable {

    /**
     * Primitive long, so an unset ID reads as 0 rather than null.
     */
    @ApiModelProperty("管理员Id")
    @JsonProperty("adminId")
    private long adminId;

    @ApiModelProperty("管理者名字")
    @JsonProperty("adminName")
    private String adminName;

    @ApiModelProperty("登录名")
    @JsonProperty("loginName")
    private String loginName;

    @ApiModelProperty("password")
    @JsonProperty("loginPwd")
    private String loginPwd;

    /**
     * The default 0 is the value that the annotation labels as administrator, so an unset response
     * reads as an administrator account.
     */
    @ApiModelProperty("权限等级 0管理员 1其他")
    @JsonProperty("authority")
    private int authority;

    @ApiModelProperty("电话")
    @JsonProperty("adminPhone")
    private String adminPhone;

    @ApiModelProperty("头像信息")
    @JsonProperty("adminImg")
    private String adminImg;

    /**
     * The getter returns this Date object itself, so a caller that modifies it changes the
     * response.
     */
    @ApiModelProperty("创建时间")
    @JsonProperty("createTime")
    private Date createTime;

    /**
     * Defaults to 0, which the annotation labels as invalid.
     */
    @ApiModelProperty("是否为有效管理员 0 － 无效，1 - 有效")
    @JsonProperty("isValid")
    private int isValid;

    /**
     * Held separately from createTime; like it, this Date is stored and returned without copying.
     */
    @ApiModelProperty("系统时间")
    @JsonProperty("sysTime")
    private Date sysTime;

    /**
     * Serialized under the key adminCompany, while adminCompanyName below uses companyName.
     */
    @ApiModelProperty("所属公司")
    @JsonProperty("adminCompany")
    private long adminCompanyId;

    @ApiModelProperty("所属公司")
    @JsonProperty("companyName")
    private String adminCompanyName;

    @ApiModelProperty("公司编码")
    @JsonProperty("companyCode")
    private String companyCode;

    /**
     * Integer, so a company with no city gives null rather than 0.
     */
    @ApiModelProperty("所属公司所在城市ID")
    @JsonProperty("companyCityId")
    private Integer companyCityId;

    @ApiModelProperty("所属公司所在城市")
    @JsonProperty("companyCityName")
    private String companyCityName;


    /**
     * Integer, so an unknown count stays null and is distinct from an empty company (0).
     */
    @ApiModelProperty("所在企业的员工总人数")
    @JsonProperty("employeeNum")
    private Integer employeeNum;

    public long getAdminId() {
        return adminId;
    }

    public void setAdminId(long adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public String getAdminImg() {
        return adminImg;
    }

    public void setAdminImg(String adminImg) {
        this.adminImg = adminImg;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * Primitive long, so an unset company ID is 0.
     */
    public long getAdminCompanyId() {
        return adminCompanyId;
    }

    public void setAdminCompanyId(long adminCompanyId) {
        this.adminCompanyId = adminCompanyId;
    }

    public String getAdminCompanyName() {
        return adminCompanyName;
    }

    public void setAdminCompanyName(String adminCompanyName) {
        this.adminCompanyName = adminCompanyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyCityName() {
        return companyCityName;
    }

    public void setCompanyCityName(String companyCityName) {
        this.companyCityName = companyCityName;
    }

    public Integer getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(Integer employeeNum) {
        this.employeeNum = employeeNum;
    }
}
