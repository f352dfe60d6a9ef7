/*
 * Serializable answer code and message. CAPSRestImpl.applyDeduct sets 0000 when a notice was
 * handled and 9999 otherwise, and wraps it in CAPSResult.
 */
package com.obneria.nkber.out.model.dto.rest;

import java.io.Serializable;

public class CAPSBizResponse implements Serializable {

    /**
     * 应答码，0000为成功
     */
    private String respCode;

    /**
     * 应答信息
     */
    private String respMsg;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
