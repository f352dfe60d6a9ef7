/*
 * Serializable binding notice with merchant id, uid, mid and status. CAPSRestImpl.binding hands
 * this same object to NkberServerCallbackService.bindingCallback and wraps that call's answer in a
 * success Result.
 */
package com.obneria.nkber.out.model.dto.rest;

import java.io.Serializable;

public class CAPSBizBindingRequestParam implements Serializable {

    /**
     * 商户号
     */
    private String merchantId;

    /**
     * 平安付会员号
     */
    private String uid;

    /**
     * 用户会员号
     */
    private String mid;

    /**
     * 绑定状态
     */
    private String status;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
