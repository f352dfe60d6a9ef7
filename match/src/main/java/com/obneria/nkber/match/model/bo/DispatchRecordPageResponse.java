/*
 * Carries one page of dispatch records with a total. total defaults to 0 and list to an empty
 * ArrayList, and setList can replace the list.
 */
package com.obneria.nkber.match.model.bo;

import com.obneria.nkber.match.model.entity.DispatchRecord;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于展示
 *
 */
public class DispatchRecordPageResponse implements Serializable {

    @ApiModelProperty(value = "数据量")
    private long total = 0;

    @ApiModelProperty(value = "订单数据集合")
    private List<DispatchRecord> list = new ArrayList<>();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<DispatchRecord> getList() {
        return list;
    }

    public void setList(List<DispatchRecord> list) {
        this.list = list;
    }
}
