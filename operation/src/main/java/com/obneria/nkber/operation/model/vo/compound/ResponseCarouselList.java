/*
 * Response holding a carousel list with a nearby broker count; brokerCount is a primitive int, so
 * it reads 0 if never set, while list stays null.
 */
package com.obneria.nkber.operation.model.vo.compound;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ResponseCarouselList
{
    @ApiModelProperty("附近经纪人数量")
    private int brokerCount;

    @ApiModelProperty("轮播列表")
    private List<ResponseCarousel> list;

    public int getBrokerCount() {
        return brokerCount;
    }

    public void setBrokerCount(int brokerCount) {
        this.brokerCount = brokerCount;
    }

    public List<ResponseCarousel> getList() {
        return list;
    }

    public void setList(List<ResponseCarousel> list) {
        this.list = list;
    }
}
