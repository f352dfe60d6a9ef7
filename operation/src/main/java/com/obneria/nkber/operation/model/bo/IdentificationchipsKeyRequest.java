/*
 * Request carrying only the ID of one subscription product, used as a lookup key.
 */
package com.obneria.nkber.operation.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class IdentificationchipsKeyRequest implements Serializable {

    private static final long serialVersionUID = 6393160935088262521L;


    /**
     * A Long, so a request without an ID binds to null, not 0.
     */
    @ApiModelProperty("认筹宝产品id")
    private Long identificationchipsId;

    public Long getIdentificationchipsId() {
        return identificationchipsId;
    }

    public void setIdentificationchipsId(Long identificationchipsId) {
        this.identificationchipsId = identificationchipsId;
    }
}
