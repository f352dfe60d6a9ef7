/*
 * Account data shaped for JSON output: identity and login name, authority level, avatar, company,
 * creation time, validity flag and an access token. Jackson writes each field under its
 * JsonProperty key and skips the password, which Java code can still reach through its accessors.
 * All fields use wrapper types, so any value that is never set stays null. The no-argument
 * constructor allows the object to be filled field by field through setters, while the
 * eight-argument constructor fills most fields in one call.
 */
package com.obneria.nkber.operation.model.vo.account;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class AccountResponse implements Serializable {
    @ApiModelProperty("管理员Id")
    @JsonProperty("accountId")
    private Long accountId;
    @ApiModelProperty("登录账号")
    @JsonProperty("loginName")
    private String loginName;
    /**
     * JsonIgnore keeps the password out of the serialized JSON; code that needs it must call
     * getLoginPwd directly.
     */
    @ApiModelProperty("登录密码")
    @JsonIgnore
    private String loginPwd;
    /**
     * Its description gives 0 as administrator and 1 as other.
     */
    @ApiModelProperty("帐号权限 0-管理员 1-其他")
    @JsonProperty("authority")
    private Integer authority;
    @ApiModelProperty("管理员头像")
    @JsonProperty("accountImg")
    private String accountImg;
    @ApiModelProperty("管理员所属城市公司id")
    @JsonProperty("accountCompanyId")
    private Long accountCompanyId;
    @ApiModelProperty("管理员所属城市公司名")
    @JsonProperty("accountCompanyName")
    private String accountCompanyName;
    @ApiModelProperty("创建时间")
    @JsonProperty("createTime")
    private Date createTime;
    /**
     * Its description gives 0 as invalid and 1 as valid.
     */
    @ApiModelProperty("帐号是否有效 0-否 1-是")
    @JsonProperty("isValid")
    private Integer isValid;
    /**
     * Serialized under accessToken; the last constructor argument fills it.
     */
    @ApiModelProperty("AK")
    @JsonProperty("accessToken")
    private String accessToken;
    
    public AccountResponse() {
    }    
    
    /**
     * Sets every field except loginPwd and accountCompanyName, which stay null until their setters
     * are called.
     */
    public AccountResponse(Long accountId, String loginName, Integer authority, String accountImg,
                    Long accountCompanyId, Date createTime, Integer isValid,String accessToken) {
        this.accountId = accountId;
        this.loginName = loginName;
        this.authority = authority;
        this.accountImg = accountImg;
        this.accountCompanyId = accountCompanyId;
        this.createTime = createTime;
        this.isValid = isValid;
        this.accessToken=accessToken;
    }
    public Long getAccountId() {
        return accountId;
    }
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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
    public Integer getAuthority() {
        return authority;
    }
    public void setAuthority(Integer authority) {
        this.authority = authority;
    }
    public String getAccountImg() {
        return accountImg;
    }
    public void setAccountImg(String accountImg) {
        this.accountImg = accountImg;
    }
    public Long getAccountCompanyId() {
        return accountCompanyId;
    }
    public void setAccountCompanyId(Long accountCompanyId) {
        this.accountCompanyId = accountCompanyId;
    }
    public String getAccountCompanyName() {
        return accountCompanyName;
    }
    public void setAccountCompanyName(String accountCompanyName) {
        this.accountCompanyName = accountCompanyName;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public Integer getIsValid() {
        return isValid;
    }
    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    
}
