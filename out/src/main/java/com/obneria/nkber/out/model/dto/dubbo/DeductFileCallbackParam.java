/*
 * Holds one record of the daily deduct file. Its seven fields follow the order of a line in
 * CapsClient's deduct file: reqSerial, deal id, batchId, appId, transAmount, status and date. It
 * is a serializable bean with no logic or parsing of its own.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeductFileCallbackParam implements Serializable {

    /**
     * 请求流水号
     */
    private String reqSerial;

    /**
     * 业务单号
     */
    private String transDealId;

    /**
     * 批次号
     */
    private String batchId;

    /**
     * 用户标识
     */
    private String appId;

    /**
     * 交易金额
     */
    private BigDecimal transAmount;

    /**
     * 交易状态，00成功，01失败
     */
    private String status;

    /**
     * 交易日期 yyyyMMdd
     */
    private String transDate;

    /**
     * Each getter and setter below only reads or writes its field; nothing is checked or
     * converted.
     */
    public String getReqSerial() {
        return reqSerial;
    }

    public void setReqSerial(String reqSerial) {
        this.reqSerial = reqSerial;
    }

    public String getTransDealId() {
        return transDealId;
    }

    public void setTransDealId(String transDealId) {
        this.transDealId = transDealId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * A BigDecimal, so the amount text from a file line must be parsed before it is set.
     */
    public BigDecimal getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The yyyyMMdd string is kept as text, not converted to a date.
     */
    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
