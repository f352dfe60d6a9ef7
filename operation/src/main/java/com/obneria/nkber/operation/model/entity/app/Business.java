/*
 * Serializable description of one app business entry: an id, a title, an icon address and a
 * category code. Swagger annotations document each field for the API docs, and the class only
 * stores and returns values.
 */
package com.obneria.nkber.operation.model.entity.app;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class Business implements Serializable {

    @ApiModelProperty("业务id")
    private Integer businessId;

    @ApiModelProperty("业务标题")
    private String businessTitle;

    /**
     * Per its annotation this holds the icon, despite the Url in its name.
     */
    @ApiModelProperty("icon")
    private String businessUrl;

    /**
     * A numeric code whose meaning comes only from the annotation text. It is a boxed Integer, so
     * it can be null, and no range check is made.
     */
    @ApiModelProperty("1 买房 2 租房 3 卖房 4 按小区买房 5 不动产委托 6 装修宝 7 金融贷款 8 扫一扫 9 森林城市 10 西双版纳")
    private Integer category;

    public Integer getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Integer businessId) {
        this.businessId = businessId;
    }

    public String getBusinessTitle() {
        return businessTitle;
    }

    public void setBusinessTitle(String businessTitle) {
        this.businessTitle = businessTitle;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
