/*
 * Describes one remote-property listing that a city has enabled: its id, title, image link and
 * display order. The object is filled and read through plain getters and setters.
 */
package com.obneria.nkber.operation.model.dto;

import java.io.Serializable;

/**
 * 城市开启的异地置业配置
 */
public class EstateConfigDTO implements Serializable {
    //异地置业id
    private Long estateId;
    //异地置业标题
    private String estateName;
    //图片链接
    private String imgUrl;
    //显示顺序
    private Integer position;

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
     * Position is an Integer, so it can be null, and the class enforces no range or uniqueness on
     * it.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
