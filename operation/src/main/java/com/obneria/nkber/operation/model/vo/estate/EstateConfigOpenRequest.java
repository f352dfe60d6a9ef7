/*
 * Request body that sets the open flag of an estate entry, addressed by city id and estate id.
 */
package com.obneria.nkber.operation.model.vo.estate;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EstateConfigOpenRequest implements Serializable{
    private static final long serialVersionUID = -5407111003628049322L;

    @ApiModelProperty("城市id")
    private Long cityId;

    @ApiModelProperty("异地置业id")
    private Long estateId;

    /**
     * No constraint is declared, so a null or out-of-range isOpen passes any bean validation
     * unchanged.
     */
    @ApiModelProperty(" 0关闭 1开启")
    private Integer isOpen;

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

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }
}
