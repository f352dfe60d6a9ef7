/*
 * Serializable answer to a product query, holding a code, a message and the product detail;
 * CAPSServiceImpl.queryProduct passes it back from CapsClient without reading or changing any of
 * it.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class ProductQueryResult implements Serializable {

    private String code;

    private String message;

    private ProductQueryDetail detail;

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

    public ProductQueryDetail getDetail() {
        return detail;
    }

    public void setDetail(ProductQueryDetail detail) {
        this.detail = detail;
    }
}
