/*
 * Wraps a list of order records together with a separate total count.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class RCBOrderRecordList implements Serializable {

    /**
     * Set independently of list, so it need not equal list.size(). For example, a page of 10
     * records may report 57.
     */
    @ApiModelProperty("总条数")
    private Integer total;

    @ApiModelProperty("订单列表")
    private List<RCBOrderRecord> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RCBOrderRecord> getList() {
        return list;
    }

    public void setList(List<RCBOrderRecord> list) {
        this.list = list;
    }
}
