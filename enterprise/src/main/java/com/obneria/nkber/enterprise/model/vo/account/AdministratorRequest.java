/*
 * Holds the same input fields as AccountAddVO except the company code: contact name, login name,
 * password, phone, company name and city id. Each field has a plain getter and setter and a fixed
 * JSON key.
 */
package com.obneria.nkber.enterprise.model.vo.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AdministratorRequest implements Serializable {
    @ApiModelProperty(value = "企业联系人姓名")
    @JsonProperty(value = "adminName")
    private String adminName;

    @ApiModelProperty(value = "登录名")
    @JsonProperty(value = "loginName")
    private String loginName;

    /**
     * Unlike the response classes, loginPwd has no JsonIgnore here, so the password is read from
     * the JSON key loginPwd and would also be written if this object were serialized.
     */
    @ApiModelProperty(value = "password")
    @JsonProperty(value = "loginPwd")
    private String loginPwd;


    @ApiModelProperty(value = "电话")
    @JsonProperty(value = "adminPhone")
    private String adminPhone;

    /**
     * The field adminCompanyName is bound to the JSON key companyName.
     */
    @ApiModelProperty(value = "所属公司")
    @JsonProperty(value = "companyName")
    private String adminCompanyName;


    /**
     * An Integer, so it stays null when the key is absent instead of becoming 0.
     */
    @ApiModelProperty(value = "所属公司所在城市ID")
    @JsonProperty(value = "companyCityId")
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
}
