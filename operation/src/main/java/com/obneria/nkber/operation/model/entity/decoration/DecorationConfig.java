/*
 * Holds one city's decoration setting: the city id, the decoration id and title, and whether it is
 * open.
 */
package com.obneria.nkber.operation.model.entity.decoration;

import java.io.Serializable;

/**
 * 城市的装修配置
 */
public class DecorationConfig implements Serializable {
    //城市ID
    private Integer cityId;
    //装修ID
    private Integer decorationId;
    //装修名称
    private String decorationTitle;
    //是否开启 0-关闭 1-开启
    private Integer isOpen;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(Integer decorationId) {
        this.decorationId = decorationId;
    }

    public String getDecorationTitle() {
        return decorationTitle;
    }

    public void setDecorationTitle(String decorationTitle) {
        this.decorationTitle = decorationTitle;
    }

    /**
     * The field comment gives 0 for closed and 1 for open, but any Integer, including null, is
     * stored as given.
     */
    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }
}
