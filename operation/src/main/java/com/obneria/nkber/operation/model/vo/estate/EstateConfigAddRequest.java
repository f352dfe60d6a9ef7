/*
 * Request body pairing a city id with an estate id to add; neither field carries a constraint, so
 * nulls pass any bean validation.
 */
package com.obneria.nkber.operation.model.vo.estate;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EstateConfigAddRequest implements Serializable{
    /**
     * A fixed serial version keeps serialized instances readable across recompiles until this
     * number is changed.
     */
    private static final long serialVersionUID = -8046168738119963190L;

    @ApiModelProperty("城市id")
    private Long cityId;

    @ApiModelProperty("异地置业id")
    private Long estateId;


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
}
