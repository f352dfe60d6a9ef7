/*
 * Request body that updates an estate product's name and image link by estate id alone, with no
 * city field and no constraints on any field.
 */
package com.obneria.nkber.operation.model.vo.estate;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EstateUpdateRequest implements Serializable {

    /**
     * Changing this number makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4624565677955290434L;
    @ApiModelProperty("异地置业产品id")
    private Long estateId;
    @ApiModelProperty("异地置业标题")
    private String estateName;
    @ApiModelProperty("图片链接")
    private String imgUrl;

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
