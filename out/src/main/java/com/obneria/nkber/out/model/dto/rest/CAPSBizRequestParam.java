/*
 * Serializable wrapper whose one ContentParam is all CAPSRestImpl.applyDeduct reads; a null
 * reqContent makes that method throw NullPointerException.
 */
package com.obneria.nkber.out.model.dto.rest;

import java.io.Serializable;

public class CAPSBizRequestParam implements Serializable {

    /**
     * 请求内容
     */
    private ContentParam reqContent;

    public ContentParam getReqContent() {
        return reqContent;
    }

    public void setReqContent(ContentParam reqContent) {
        this.reqContent = reqContent;
    }
}
