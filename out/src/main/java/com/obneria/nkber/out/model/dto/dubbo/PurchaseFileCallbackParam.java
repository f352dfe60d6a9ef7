/*
 * Serializable record of one row of the daily purchase file. IGreetServiceImpl.purchaseFile fills
 * one per non-empty row, taking the seven pipe-separated columns by position in the order of the
 * fields here, and sends the whole list to NkberServerCallbackService.purchaseFileCallback in one
 * call.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PurchaseFileCallbackParam implements Serializable {

    /**
     * 请求流水号
     */
    private String reqSerial;

    /**
     * 用户会员号
     */
    private String mid;

    /**
     * 协议id
     */
    private String protocolId;

    /**
     * 活期产品ID
     */
    private String currentProductId;

    /**
     * 申购金额
     */
    private BigDecimal transAmount;

    /**
     * 协议状态
     */
    private String status;

    /**
     * 交易日期 yyyyMMdd
     */
    private String transDate;

    public String getReqSerial() {
        return reqSerial;
    }

    public void setReqSerial(String reqSerial) {
        this.reqSerial = reqSerial;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getCurrentProductId() {
        return currentProductId;
    }

    public void setCurrentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    public BigDecimal getTransAmount() {
        return transAmount;
    }

    /**
     * purchaseFile sets this from new BigDecimal of the fifth column, so an empty or non-numeric
     * column throws NumberFormatException before any callback is sent.
     */
    public void setTransAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransDate() {
        return transDate;
    }

    /**
     * Takes the seventh column as it is; nothing checks that it has the yyyyMMdd form.
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
