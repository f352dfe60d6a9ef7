/*
 * Per-building subscription summary: the building id, the total subscribed amount and the number
 * of subscription orders.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class Capitalpool implements Serializable {

    @ApiModelProperty("楼盘id")
    private Long buildingId;

    /**
     * BigDecimal keeps the amount exact in decimal. Sums of it should stay in BigDecimal rather
     * than pass through double.
     */
    @ApiModelProperty("认筹总额")
    private BigDecimal totalAmount;

    @ApiModelProperty("认筹订单数")
    private Integer orderCount;

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }
}
