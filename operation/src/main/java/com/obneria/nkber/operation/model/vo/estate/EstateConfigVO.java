/*
 * Serializable holder for one city's out-of-town property entry: city, entry id, title, image
 * link, an open flag and a display order. It has only plain accessors and no validation.
 */
package com.obneria.nkber.operation.model.vo.estate;

import java.io.Serializable;

/**
 * 城市的异地置业配置
 */
public class EstateConfigVO implements Serializable {
    //城市id
    private Long cityId;
    //异地置业id
    private Long estateId;
    //异地置业标题
    private String estateName;
    //图片链接
    private String imgUrl;
    //0关闭 1开启
    private Integer isOpen;
    //显示顺序
    private Integer position;

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Boxed Integer, so it is null until set. Besides 0 and 1, any other value is stored as given.
     */
    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Nothing here keeps positions unique within a city. Callers must break ties themselves.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
