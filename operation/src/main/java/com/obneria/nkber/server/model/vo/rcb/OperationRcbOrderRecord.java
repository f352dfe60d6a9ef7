/*
 * Holds one purchase order of the product, with the user, product, building, amount, order time
 * and capacity code. It is a serializable bean; only orderTime has a fixed JSON format.
 */
package com.obneria.nkber.server.model.vo.rcb;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape and any field
 * change alters it.
 */
public class OperationRcbOrderRecord implements Serializable {

    @ApiModelProperty("订单id")
    private Long orderId;

    /**
     * The order number is a string here, while orderId is a numeric Long.
     */
    @ApiModelProperty("订单号")
    private String orderNo;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户姓名")
    private String userName;

    @ApiModelProperty("手机号")
    private String phone;

    /**
     * The spelling identificationchipsId is kept as is; OrderQueryParam filters on the same name.
     */
    @ApiModelProperty("认筹宝产品id")
    private Long identificationchipsId;

    @ApiModelProperty("产品名称")
    private String productName;

    @ApiModelProperty("楼盘id")
    private Long buildingId;

    /**
     * BigDecimal keeps the exact decimal amount, with no binary rounding.
     */
    @ApiModelProperty("认筹金额")
    private BigDecimal amount;

    /**
     * Jackson writes and reads this field as text in GMT+8. For example, an instant of 00:30 UTC
     * on a day is written as that day's 08:30:00.
     */
    @ApiModelProperty("认筹时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date orderTime;

    /**
     * A boxed Integer using the codes in the annotation; null when unset.
     */
    @ApiModelProperty("出金能力 1其他渠道 2甲方自然 3销冠")
    private Integer capacity;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getIdentificationchipsId() {
        return identificationchipsId;
    }

    public void setIdentificationchipsId(Long identificationchipsId) {
        this.identificationchipsId = identificationchipsId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }
}
