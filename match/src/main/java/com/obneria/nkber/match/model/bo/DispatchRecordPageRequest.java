/*
 * Paging query that JAX-RS builds from URL query parameters. Repeated userIds or brokerIds values
 * fill the id lists, and pageIndex with pageSize select the page. The Swagger annotations only
 * document each field.
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.QueryParam;

public class DispatchRecordPageRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @QueryParam("userIds")
    @ApiModelProperty(value = "用户id")
    private List<Long> userIds;
    @QueryParam("brokerIds")
    @ApiModelProperty(value = "经纪人id")
    private List<Long> brokerIds;
    /**
     * 1-based page number; the paging code treats 0 or a negative value as the first page, so
     * index 3 with size 10 skips 20 rows.
     */
    @QueryParam("pageIndex")
    @ApiModelProperty(value = "第几页")
    private int pageIndex;
    /**
     * If the parameter is absent, the primitive stays at 0.
     */
    @QueryParam("pageSize")
    @ApiModelProperty(value = "取多少条数据")
    private int pageSize;

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public List<Long> getBrokerIds() {
        return brokerIds;
    }

    public void setBrokerIds(List<Long> brokerIds) {
        this.brokerIds = brokerIds;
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
