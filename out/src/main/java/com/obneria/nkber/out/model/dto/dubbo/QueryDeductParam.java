/*
 * Bundles lookup keys for a withholding query: system id, current product id, user id, request
 * serial and an extension string. CAPSService.getDeducts takes a single serial string, so this
 * type is not its parameter.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class QueryDeductParam implements Serializable{

    /**
     * Keep this fixed so that Java-serialized copies stay compatible when fields change.
     */
    private static final long serialVersionUID = 4659098337415966316L;

    /**
     * 系统编号
     */
    private String systemId;

    /**
     * 当前产品ID
     */
    private String currentProductId;

    /**
     * 用户标识
     */
    private String appId;


    /**
     * 请求流水号
     */
    private String reqSerial;

    /**
     * 扩展字段
     */
    private String extField;


    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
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
     * Every field, this one included, is null until set; nothing here validates or requires it.
     */
    public String getReqSerial() {
        return reqSerial;
    }

    public void setReqSerial(String reqSerial) {
        this.reqSerial = reqSerial;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String extField) {
        this.extField = extField;
    }
}
