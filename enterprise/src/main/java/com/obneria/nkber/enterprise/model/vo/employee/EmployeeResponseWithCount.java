/*
 * Wraps a list of EmployeeResponse objects together with a count, mapped to the JSON keys "list"
 * and "count".
 */
package com.obneria.nkber.enterprise.model.vo.employee;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EmployeeResponseWithCount implements Serializable {

    @ApiModelProperty("员工")
    @JsonProperty("list")
    private List<EmployeeResponse> list;

    /**
     * Set on its own and not derived from list, so it need not equal list.size(), and it stays
     * null until set.
     */
    @ApiModelProperty("员工数量")
    @JsonProperty("count")
    private Integer count;

    public List<EmployeeResponse> getList() {
        return list;
    }

    public void setList(List<EmployeeResponse> list) {
        this.list = list;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
