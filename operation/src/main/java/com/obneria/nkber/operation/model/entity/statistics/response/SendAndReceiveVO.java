/*
 * Pairs a city id with one send total for that city. cityId is a Long here but an Integer in
 * Statistics, so matching rows across the two types needs a conversion.
 */
package com.obneria.nkber.operation.model.entity.statistics.response;

import io.swagger.annotations.ApiModelProperty;

public class SendAndReceiveVO {
    @ApiModelProperty(value = "城市id")
    private Long cityId;

    @ApiModelProperty(value = "用户总发单量")
    private Long total;

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
