/*
 * Holds CAPS's answer to a deduct apply or deduct call, as returned by CapsClient.applyDeduct and
 * doDeduct. The response code and the transaction status are separate fields, each with its own
 * success value.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class DeductResult implements Serializable {

    /**
     * 应答码，0000为成功
     */
    private String respCode;

    /**
     * 应答信息
     */
    private String respMsg;

    /**
     * 请求流水号
     */
    private String reqSerial;

    /**
     * 交易状态，00成功，01失败
     */
    private String status;

    /**
     * "0000" in respCode reports whether the request was accepted; the transaction itself
     * succeeded only when status is "00".
     */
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

    /**
     * The serial echoed back, which lets a caller match this answer to its request.
     */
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
