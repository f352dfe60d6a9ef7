/*
 * Wraps a list of voucher details together with a separate total count.
 */
package com.obneria.nkber.operation.model.vo.voucher;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class VoucherOrderDetailListVO implements Serializable {

    /**
     * Assigned separately from list, so it can be larger than the number of entries returned.
     */
    @ApiModelProperty("总条数")
    private Integer total;

    @ApiModelProperty("抵用劵列表")
    private List<VoucherOrderDetailVO> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<VoucherOrderDetailVO> getList() {
        return list;
    }

    public void setList(List<VoucherOrderDetailVO> list) {
        this.list = list;
    }
}
