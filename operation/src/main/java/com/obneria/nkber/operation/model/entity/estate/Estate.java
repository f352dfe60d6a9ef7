/*
 * Holds a remote-property product as an id, a title and an image link. EstateConfigDTO carries
 * these same three fields plus a display position.
 */
package com.obneria.nkber.operation.model.entity.estate;

import java.io.Serializable;

/**
 * 异地置业(旅居)产品
 */
public class Estate implements Serializable {
    //异地置业id
    private Long estateId;
    //异地置业标题
    private String estateName;
    //图片链接
    private String imgUrl;

    /**
     * The id is a Long wrapper and may be null until it is set.
     */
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
}
