/*
 * Serializable decoration record holding an Integer id, a title and an Integer category, with
 * plain accessors for each.
 */
package com.obneria.nkber.operation.model.entity.decoration;

import java.io.Serializable;

/**
 * 装修信息表
 */
public class Decoration implements Serializable {

    private Integer decorationId;

    private String decorationTitle;

    /**
     * Category has no constructor argument and no documented code list here.
     */
    private Integer category;


    public Decoration() {
    }


    /**
     * The two-argument constructor sets only id and title; category stays null until setCategory
     * is called.
     */
    public Decoration(Integer decorationId, String decorationTitle) {
        this.decorationId = decorationId;
        this.decorationTitle = decorationTitle;
    }

    public Integer getDecorationId() {
        return decorationId;
    }

    public void setDecorationId(Integer decorationId) {
        this.decorationId = decorationId;
    }

    public String getDecorationTitle() {
        return decorationTitle;
    }

    public void setDecorationTitle(String decorationTitle) {
        this.decorationTitle = decorationTitle;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
