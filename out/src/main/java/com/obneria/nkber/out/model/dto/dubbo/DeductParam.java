/*
 * Bundles the inputs of a withholding request in one serializable object. Its fields cover the
 * arguments of CAPSService.applyDeduct (systemId, mid, currentProductId, appId) and of doDeduct
 * (systemId, appId, dealId, batchId, transAmount). It also holds a request serial, contract,
 * protocol, merchant, callback URL and an extension string. Every field is a plain reference with
 * no default or check, so any value not set stays null.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeductParam implements Serializable{
    /**
     * Keep this fixed so that data written with Java serialization can still be read after fields
     * change. Altering it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 5668082951577136268L;
    /**
     * 客户系统编号
     */
    private String systemId;

    /**
     * 申请名称
     */

    private String mid;

    /**
     * 当前申请的产品合同ID
     */
    private String currentProductId;

    /**
     * 申请人证件号码
     */

    private String appId;

    /**
     * 申请请求流水号
     */

    private String reqSerial;

    /**
     * 交易类型
     */
    private String transType;

    /**
     * 交易金额
     */
    private BigDecimal transAmount;


    /**合同产品Id
     *
     */
    private String contractId;

    /**协议id
     *
     */
    private String protocolId;

    /**商户适配的融资行merchant_id-收款人注册号
     *
     */
    private String acqMerchantId;

    /**回调url
     *
     */
    private String backEndUrl;
    /**
     * 扩展字段
     */

    private String extField;

    /**
     * 业务单号
     */
    private String dealId;

    /**
     * 批次号
     */
    private String batchId;

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCurrentProductId() {
        return currentProductId;
    }

    public void setCurrentProductId(String currentProductId) {
        this.currentProductId = currentProductId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * reqSerial is separate from dealId and batchId. Nothing here links or generates them, so the
     * caller must set each one.
     */
    public String getReqSerial() {
        return reqSerial;
    }

    public void setReqSerial(String reqSerial) {
        this.reqSerial = reqSerial;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    /**
     * The amount is a BigDecimal, so its scale is kept as given: 10.5 and 10.50 are not equals. It
     * is null until set.
     */
    public BigDecimal getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public String getAcqMerchantId() {
        return acqMerchantId;
    }

    public void setAcqMerchantId(String acqMerchantId) {
        this.acqMerchantId = acqMerchantId;
    }

    /**
     * Held as a plain string; no URL format is checked here.
     */
    public String getBackEndUrl() {
        return backEndUrl;
    }

    public void setBackEndUrl(String backEndUrl) {
        this.backEndUrl = backEndUrl;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
