/*
 * Carries the request serial and status given to
 * NkberOperationCallbackService.deductApplyCallback. The fields are package-private, and with no
 * declared serialVersionUID the runtime derives one from the class shape.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class DeductApplyCallbackParam implements Serializable {

    String reqSerial;

    String status;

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
}
