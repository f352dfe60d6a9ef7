/*
 * Request body carrying the order number of a deduction being applied for.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ApplyDeductRequest implements Serializable {

    @ApiModelProperty("订单号")
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
