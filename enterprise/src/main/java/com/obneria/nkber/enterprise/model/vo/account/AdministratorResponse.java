/*
 * Describes an administrator as sent back to clients, with the same fields and JSON keys as
 * AccountVO. It differs by hiding the phone as well as the password from JSON, so both can be set
 * in Java but never reach or come from the wire. The getters and setters only store and return
 * values; no field is checked or derived.
 */
package com.obneria.nkber.enterprise.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class layout, and a
 * change to the fields yields a different id.
 */
public class AdministratorResponse implements Serializable {
    /**
     * A primitive long: it is 0 when never set, so 0 cannot be told apart from a missing id.
     */
    @ApiModelProperty(value = "管理员Id")
    @JsonProperty(value = "adminId")
    private long adminId;


    @ApiModelProperty(value = "管理者名字")
    @JsonProperty(value = "adminName")
    private String adminName;

    @ApiModelProperty(value = "登录名")
    @JsonProperty(value = "loginName")
    private String loginName;


    @ApiModelProperty(value = "password")
    @JsonIgnore
    private String loginPwd;


    /**
     * By its description, 0 stands for administrator and 1 for any other level; the int default of
     * 0 is the administrator value.
     */
    @ApiModelProperty(value = "权限等级 0管理员 1其他")
    @JsonProperty(value = "authority")
    private int authority;

    /**
     * Jackson ignores this field here, while AccountVO writes adminPhone out; the getter still
     * returns it to Java callers.
     */
    @ApiModelProperty(value = "电话")
    @JsonIgnore
    private String adminPhone;

    @ApiModelProperty(value = "头像信息")
    @JsonProperty(value = "adminImg")
    private String adminImg;


    /**
     * The JSON key adminCompany carries this numeric id, while companyName and companyCode below
     * carry the name and the code.
     */
    @ApiModelProperty(value = "所属公司")
    @JsonProperty(value = "adminCompany")
    private long adminCompanyId;

    @ApiModelProperty(value = "所属公司")
    @JsonProperty(value = "companyName")
    private String adminCompanyName;

    @ApiModelProperty(value = "所属公司编码")
    @JsonProperty(value = "companyCode")
    private String companyCode;

    @ApiModelProperty(value = "创建时间")
    @JsonProperty(value = "createTime")
    private Date createTime;


    /**
     * 0 means invalid and 1 valid; left unset, the field stays 0 and so reads as invalid.
     */
    @ApiModelProperty(value = "是否为有效管理员 0 － 无效，1 - 有效")
    @JsonProperty(value = "isValid")
    private int isValid;

    /**
     * sysTime is a separate Date from createTime, and nothing here fills either, so each holds
     * only what a caller assigns.
     */
    @ApiModelProperty(value = "系统时间")
    @JsonProperty(value = "sysTime")
    private Date sysTime;



    public long getAdminId() {
        return adminId;
    }

    public void setAdminId(long adminId) {
        this.adminId = adminId;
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

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
}
