/*
 * Response holding one list of article summaries and a total count used when the query is paged.
 */
package com.obneria.nkber.operation.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询文章列表基础信息的响应对象
 */
public class ContentListResponse implements Serializable {

    /**
     * The list starts empty and total starts at 0, so a response that is never filled serializes
     * as an empty result, not as nulls.
     */
    private static final long serialVersionUID = -1989825259048571944L;
    /**
     * 文章总数
     */
    @ApiModelProperty("数量，如果不分页查询的话此字段无意义")
    private long total = 0L;
    /**
     * 列表
     */
    @ApiModelProperty("文章内容列表")
    private List<ContentResponse> dataList = new ArrayList<>();

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<ContentResponse> getDataList() {
        return dataList;
    }

    /**
     * Passing null replaces the empty-list default with null.
     */
    public void setDataList(List<ContentResponse> dataList) {
        this.dataList = dataList;
    }
}
