/*
 * One voucher's detail: its number, owning order, whether it was used, and when.
 */
package com.obneria.nkber.operation.model.vo.voucher;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class VoucherOrderDetailVO implements Serializable {

    @ApiModelProperty("抵用劵号")
    private String voucherNo;

    /**
     * Long here, while ApplyDeductRequest carries its order number as a String. Converting between
     * them needs parsing.
     */
    @ApiModelProperty("订单号")
    private Long orderNo;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @ApiModelProperty("是否已使用")
    private Boolean isUsed;

    /**
     * Written as yyyy-MM-dd HH:mm:ss in GMT+8. It is null when the voucher has not been used.
     */
    @ApiModelProperty("使用时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date useTime;

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

    public Date getUseTime() {
        return useTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }
}
