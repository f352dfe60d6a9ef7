/*
 * Filter for listing push records, bound from query-string parameters named as in each
 * @QueryParam. It covers type, city, status, a keyword and paging.
 */
package com.obneria.nkber.operation.model.vo.pushrecord;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * 推送记录查询条件
 */
public class PushRecordQueryParam implements Serializable {
    /**
     * Codes follow PushRecordVO.type: 1 news, 2 activity. Omitting the parameter leaves null.
     */
    @ApiModelProperty("1-咨询 2-活动")
    @QueryParam("type")
    private Integer type;
    @ApiModelProperty("推送城市id")
    @QueryParam("pushCity")
    private Long pushCity;
    /**
     * Same status codes as PushRecordVO.status. Null when the parameter is absent.
     */
    @ApiModelProperty("0-待推送 1-已推送 2-已撤销")
    @QueryParam("status")
    private Integer status;
    /**
     * Per the annotation, this matches against either the title or the content description.
     */
    @ApiModelProperty("标题或内容说明的关键字")
    @QueryParam("keyword")
    private String keyword;
    /**
     * No default or lower bound is set here. An absent page index stays null, and the code that
     * consumes it must supply one.
     */
    @ApiModelProperty("页码")
    @QueryParam("pageIndex")
    private Integer pageIndex;
    @ApiModelProperty("单页显示数量")
    @QueryParam("pageSize")
    private Integer pageSize;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getPushCity() {
        return pushCity;
    }

    public void setPushCity(Long pushCity) {
        this.pushCity = pushCity;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
