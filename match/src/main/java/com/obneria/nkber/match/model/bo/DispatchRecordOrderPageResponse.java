/*
 * Carries one page of dispatched orders plus a total count. The defaults make an unfilled response
 * report 0 and an empty list, not null. total is set apart from the list, so it need not equal
 * list.size().
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DispatchRecordOrderPageResponse implements Serializable {

    @ApiModelProperty(value = "数据量")
    private long total = 0;

    @ApiModelProperty(value = "订单数据集合")
    private List<DispatchRecordOrderBo> list = new ArrayList<>();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DispatchRecordOrderBo> getList() {
        return list;
    }

    public void setList(List<DispatchRecordOrderBo> list) {
        this.list = list;
    }
}
