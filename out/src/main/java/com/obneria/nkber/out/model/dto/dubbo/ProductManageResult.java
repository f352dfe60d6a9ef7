package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

/**
 * Holds CAPS's answer to adding, editing or disabling a product, from CapsClient's product calls.
 */
public class ProductManageResult implements Serializable {

    /**
     * Compare getCode() against this constant to test for success.
     */
    public static final String SUCCESS = "0000";

    private String code;

    private String message;

    /**
     * The product id; the same value is sent in ProductQueryParam to look the product up.
     */
    private String limitAssetId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLimitAssetId() {
        return limitAssetId;
    }

    public void setLimitAssetId(String limitAssetId) {
        this.limitAssetId = limitAssetId;
    }
}
