/*
 * Carries the query for a page of dispatch records for one broker.
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class BrokerDispatchRecordPageRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @QueryParam("brokerId")
    @ApiModelProperty(value = "brokerId")
    private Long brokerId;
    @QueryParam("pageIndex")
    @ApiModelProperty(value = "第几页")
    private int pageIndex;
    @QueryParam("pageSize")
    @ApiModelProperty(value = "取多少条数据")
    private int pageSize;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
