/*
 * News tag node. Tags form a tree through parentId, carry a show flag, and are ordered by position
 * among their siblings.
 */
package com.obneria.nkber.operation.model.vo.info;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 资讯标签
 */
public class Category implements Serializable {
    @ApiModelProperty("标签id")
    private Long id;
    /**
     * 0 marks a top-level tag. A child of tag 7 holds 7 here, and no cycle check exists in this
     * class.
     */
    @ApiModelProperty("上级标签id，0为顶级")
    private Long parentId;
    @ApiModelProperty("标签名")
    private String name;
    /**
     * Boxed, so null is possible besides 0 and 1. Readers must decide how to treat it.
     */
    @ApiModelProperty("0-不显示 1-显示")
    private Integer isShowed;
    @ApiModelProperty("显示顺序")
    private Integer position;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIsShowed() {
        return isShowed;
    }

    public void setIsShowed(Integer isShowed) {
        this.isShowed = isShowed;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
