/*
 * Carries the voucher number for VoucherServiceImpl.useVoucher, which matches it against
 * voucher_no.
 */
package com.obneria.nkber.server.model.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class UseVoucherParam implements Serializable {

    /**
     * A null number matches no row, so useVoucher returns the parameter error.
     */
    @ApiModelProperty("抵用劵号")
    private String voucherNo;

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
