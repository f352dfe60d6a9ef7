/*
 * Response pairing a user's WeChat openId with the ID of the stored WeChat user-info record.
 */
package com.obneria.nkber.operation.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AppletsUserInfoResponse implements Serializable {
    /**
     * Both fields are Strings that stay null until set, including the record ID.
     */
    private static final long serialVersionUID = 3375251308699474811L;
    /**
     * 用户微信openId
     */
    @ApiModelProperty("用户微信openId")
    private String openId;

    /**
     * 用户微信消息在管家系统中的ID主键
     */
    @ApiModelProperty("用户微信消息在管家系统中的ID主键")
    private String wxUserInfoId;

    public String getWxUserInfoId() {
        return wxUserInfoId;
    }

    public void setWxUserInfoId(String wxUserInfoId) {
        this.wxUserInfoId = wxUserInfoId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
