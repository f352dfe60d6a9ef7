/*
 * Paging settings shared by query classes: subclasses inherit a page number that defaults to 1, a
 * page size that defaults to 20, and a flag that defaults to true and says whether paging applies.
 */
package com.obneria.nkber.operation.model.query;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public abstract class BaseQuery implements Serializable {
    private static final long serialVersionUID = 3100813869782435614L;
    @ApiModelProperty(value = "页码，默认1")
    protected Integer pageIndex = 1;
    @ApiModelProperty(value = "分页小心，默认20")
    protected Integer pageSize = 20;
    @ApiModelProperty(value = "是否分页查询，默认分页")
    protected boolean pagable = true;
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
    public boolean isPagable() {
        return pagable;
    }
    public void setPagable(boolean pagable) {
        this.pagable = pagable;
    }
}
