/*
 * Result of a broker pool filter: the matching BrokerXGJJ entries and a count, both null until
 * set. The count is stored separately, and nothing here ties it to the size of the list.
 */
package com.obneria.nkber.operation.model.entity.broker;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class BrokerPool {
    @ApiModelProperty("筛选后的经纪人池经纪人")
    @JsonProperty("brokerList")
    private List<BrokerXGJJ> brokerList;

    @ApiModelProperty("筛选后的经纪人池经纪人数量")
    @JsonProperty("count")
    private Integer count;


    public List<BrokerXGJJ> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<BrokerXGJJ> brokerList) {
        this.brokerList = brokerList;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
