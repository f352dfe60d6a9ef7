/*
 * Holds an order id and a capacity code as a serializable request body, with plain accessors only.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CapacityUpdateOperation implements Serializable {

    @ApiModelProperty("订单id")
    private Long orderId;

    /**
     * Only the codes 1, 2 and 3 are documented, but nothing here checks the range, so any Integer
     * or null is stored.
     */
    @ApiModelProperty("1其他渠道 2甲方自然 3销冠")
    private Integer capacity;



    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }
}
