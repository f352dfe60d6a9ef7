/*
 * Request body to move an estate entry in a city up or down, with each of its three fields marked
 * NotNull.
 */
package com.obneria.nkber.operation.model.vo.estate;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class EstateConfigMoveRequest implements Serializable{
    private static final long serialVersionUID = 7249955103251552645L;

    @ApiModelProperty("城市id")
    @NotNull(message="城市id不能为空")
    private Long cityId;

    @ApiModelProperty("异地置业id")
    @NotNull(message = "置业id不能为空")
    private Long estateId;

    /**
     * NotNull is checked only when a validator runs on this object, and it allows any non-null
     * value, so a direction of 0 or 3 still passes validation.
     */
    @ApiModelProperty("移动方向 1向上 2向下")
    @NotNull(message = "移动方向不能为空")
    private Integer direction;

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

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }
}
