/*
 * Serializable response object for one decoration supplier, carrying a Long id plus six strings
 * for name, image address, link address, price, description and scope. Each field has only a plain
 * getter and setter, so values pass through unchanged and unset ones stay null.
 */
package com.obneria.nkber.operation.model.entity.client;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 装修供应商实体类
 */
public class ResponseDecoration implements Serializable {

    @ApiModelProperty(value = "装修供应商Id")
    private Long decorateId;

    @ApiModelProperty(value = "装修供应商名称")
    private String decorateName;

    @ApiModelProperty(value = "装修供应商图片地址")
    private String decorateImageUrl;

    @ApiModelProperty(value = "装修供应商链接地址")
    private String decorateLinkUrl;

    /**
     * Price is held as free text, not a number, so any formatting or currency marks are kept as
     * sent, and no arithmetic is done on it here.
     */
    @ApiModelProperty(value = "装修价格")
    private String decoratePrice;

    @ApiModelProperty(value = "装修描述")
    private String decorateDescribe;

    /**
     * Scope is also free text; nothing in this class checks it against a fixed set of values.
     */
    @ApiModelProperty(value = "装修范围")
    private String decorateScope;

    public Long getDecorateId() {
        return decorateId;
    }

    public void setDecorateId(Long decorateId) {
        this.decorateId = decorateId;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public void setDecorateName(String decorateName) {
        this.decorateName = decorateName;
    }

    public String getDecorateImageUrl() {
        return decorateImageUrl;
    }

    public void setDecorateImageUrl(String decorateImageUrl) {
        this.decorateImageUrl = decorateImageUrl;
    }

    public String getDecorateLinkUrl() {
        return decorateLinkUrl;
    }

    public void setDecorateLinkUrl(String decorateLinkUrl) {
        this.decorateLinkUrl = decorateLinkUrl;
    }

    public String getDecoratePrice() {
        return decoratePrice;
    }

    public void setDecoratePrice(String decoratePrice) {
        this.decoratePrice = decoratePrice;
    }

    public String getDecorateDescribe() {
        return decorateDescribe;
    }

    public void setDecorateDescribe(String decorateDescribe) {
        this.decorateDescribe = decorateDescribe;
    }

    public String getDecorateScope() {
        return decorateScope;
    }

    public void setDecorateScope(String decorateScope) {
        this.decorateScope = decorateScope;
    }
}
