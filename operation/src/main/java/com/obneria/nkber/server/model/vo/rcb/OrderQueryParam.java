/*
 * Collects the query-string filters and paging values for listing orders. Each field is read from
 * the request parameter of the same name. Any parameter the request leaves out stays null.
 */
package com.obneria.nkber.server.model.vo.rcb;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class OrderQueryParam implements Serializable {

    /**
     * 认筹宝产品id
     */
    @QueryParam("identificationchipsId")
    private Long identificationchipsId;

    /**
     * 楼盘id
     */
    @QueryParam("buildingId")
    private Long buildingId;

    /**
     * 1 未发起转成交 2 处理中 3已转成交
     */
    @QueryParam("deducatStatus")
    private Integer deducatStatus;

    /**
     * 订单号、姓名或手机号
     */
    @QueryParam("keyword")
    private String keyword;

    /**
     * A boxed Integer, so an absent parameter stays null rather than 0; any code using it for
     * paging must handle null.
     */
    @QueryParam("pageIndex")
    private Integer pageIndex;

    /**
     * Also null when not given.
     */
    @QueryParam("pageSize")
    private Integer pageSize;

    public Long getIdentificationchipsId() {
        return identificationchipsId;
    }

    public void setIdentificationchipsId(Long identificationchipsId) {
        this.identificationchipsId = identificationchipsId;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getDeducatStatus() {
        return deducatStatus;
    }

    public void setDeducatStatus(Integer deducatStatus) {
        this.deducatStatus = deducatStatus;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
