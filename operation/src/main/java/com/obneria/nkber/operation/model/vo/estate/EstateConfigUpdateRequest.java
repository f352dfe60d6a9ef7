/*
 * Request body carrying the new name and image link of an estate entry in a city, addressed by
 * city id and estate id; it holds the same fields as EstateUpdateRequest plus cityId.
 */
package com.obneria.nkber.operation.model.vo.estate;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EstateConfigUpdateRequest implements Serializable{

    private static final long serialVersionUID = -2256781492187515597L;

    @ApiModelProperty(" 城市id")
    private Long cityId;

    @ApiModelProperty("异地置业id")
    private Long estateId;

    @ApiModelProperty("异地置业标题")
    private String estateName;

    /**
     * The link is stored as a plain string with no format check, and no field is constrained, so a
     * partial body deserializes with nulls in the missing fields.
     */
    @ApiModelProperty("图片链接")
    private String imgUrl;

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
}
