/*
 * Holds one broker tag as an integer id and a title.
 */
package com.obneria.nkber.operation.model.entity.broker;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class BrokerTag implements Serializable {
    /**
     * The id is an Integer and may be null; nothing here checks that tags are unique.
     */
    @ApiModelProperty("标签Id")
    private Integer id;

    @ApiModelProperty("标签名")
    private String title;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
