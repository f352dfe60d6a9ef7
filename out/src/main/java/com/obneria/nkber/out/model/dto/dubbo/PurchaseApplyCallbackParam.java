/*
 * Carries the result given to NkberServerCallbackService.purchaseApplyCallback: the request serial
 * and status, plus protocalId and mid. The fields are package-private, and with no declared
 * serialVersionUID the runtime derives one from the class shape.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class PurchaseApplyCallbackParam implements Serializable {

    String reqSerial;

    String status;

    String protocalId;

    String mid;

    public String getReqSerial() {
        return reqSerial;
    }

    public void setReqSerial(String reqSerial) {
        this.reqSerial = reqSerial;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProtocalId() {
        return protocalId;
    }

    public void setProtocalId(String protocalId) {
        this.protocalId = protocalId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
