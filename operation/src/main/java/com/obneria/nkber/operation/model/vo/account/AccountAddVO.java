/*
 * Request body for adding an account, holding the contact name, login credentials, phone and the
 * company's name, code and city id. Jackson reads and writes each field under its JsonProperty
 * key. Every field is a String or Integer wrapper, so anything the JSON omits stays null.
 */
package com.obneria.nkber.operation.model.vo.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AccountAddVO  implements Serializable   {
    
    private static final long serialVersionUID = -5552788411258344149L;

    @ApiModelProperty("企业联系人姓名")
    @JsonProperty("adminName")
    private String adminName;
    @ApiModelProperty("登录名")
    @JsonProperty("loginName")
    private String loginName;
    /**
     * Unlike AccountVO and AccountResponse, this class gives the password a JsonProperty mapping,
     * so Jackson binds it from the request body under loginPwd.
     */
    @ApiModelProperty("password")
    @JsonProperty("loginPwd")
    private String loginPwd;
    @ApiModelProperty("电话")
    @JsonProperty("adminPhone")
    private String adminPhone;
    /**
     * The JSON key is companyName, while the Java field and its accessors use adminCompanyName;
     * renaming either side changes what clients must send.
     */
    @ApiModelProperty("所属公司")
    @JsonProperty("companyName")
    private String adminCompanyName;
    @ApiModelProperty("所属公司公司编码")
    @JsonProperty("companyCode")
    private String companyCode;
    /**
     * This is an Integer, so a city id missing from the JSON stays null rather than becoming 0.
     */
    @ApiModelProperty("所属公司所在城市ID")
    @JsonProperty("companyCityId")
    private Integer companyCityId;
    
    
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
    public String getAdminPhone() {
        return adminPhone;
    }
    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }
    public String getAdminCompanyName() {
        return adminCompanyName;
    }
    public void setAdminCompanyName(String adminCompanyName) {
        this.adminCompanyName = adminCompanyName;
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
