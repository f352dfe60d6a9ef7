/*
 * Describes one business entry configured for a city: the entry id, title, icon address, category,
 * an open flag and a display position. Every field is a nullable wrapper, and the class only
 * stores and returns values.
 */
package com.obneria.nkber.operation.model.entity.config;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CityBusinessConfigDetail implements Serializable {
    @ApiModelProperty(value = "城市id")
    private Integer cityId;

    /**
     * One object pairs a single city id with a single business entry id.
     */
    @ApiModelProperty(value = "业务入口id")
    private Integer businessId;

    @ApiModelProperty(value = "业务标题")
    private String businessTitle;

    /**
     * The annotation labels this field as the entry's icon, so it holds an icon address despite
     * the field name.
     */
    @ApiModelProperty(value = "icon")
    private String businessUrl;

    /**
     * The category is an Integer with no values defined in this class.
     */
    @ApiModelProperty(value = "入口类别")
    private Integer category;

    /**
     * The annotation gives 0 for closed and 1 for open, but the setter accepts any Integer or
     * null.
     */
    @ApiModelProperty(value = "0-关闭 1-开启")
    private Integer isOpen;

    /**
     * The display position has no range or uniqueness check here.
     */
    @ApiModelProperty(value = "展示位置")
    private Integer position;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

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

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
