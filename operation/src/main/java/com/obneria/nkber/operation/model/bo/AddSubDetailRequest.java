/*
 * Request body that attaches a list of sub-detail contents to a parent article identified by
 * parentId. Both fields are read and replaced through plain accessors.
 */
package com.obneria.nkber.operation.model.bo;

import com.obneria.nkber.operation.model.dto.SubDetailContentDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddSubDetailRequest implements Serializable {

    /**
     * Fixed serialization version, so instances stay readable across changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = -5732743276402700998L;

    /**
     * 父文章ID
     */
    @ApiModelProperty("父文章ID")
    private Long parentId;
    /**
     * 子详情信息列表
     */
    @ApiModelProperty("子详情信息列表")
    private List<SubDetailContentDTO> detailList = new ArrayList<>();

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the stored list itself, so adding to it changes this request. It starts empty rather
     * than null, unless a setter call replaced it.
     */
    public List<SubDetailContentDTO> getDetailList() {
        return detailList;
    }

    /**
     * Accepts null, which would undo the empty-list default.
     */
    public void setDetailList(List<SubDetailContentDTO> detailList) {
        this.detailList = detailList;
    }

    /**
     * Concatenation calls each SubDetailContentDTO's own toString, so the output is only as
     * detailed as that class makes it.
     */
    @Override
    public String toString() {
        return "AddSubDetailRequest{" +
                "parentId=" + parentId +
                ", detailList=" + detailList +
                '}';
    }
}
