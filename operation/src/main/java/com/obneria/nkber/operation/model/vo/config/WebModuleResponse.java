/*
 * Response item for one configurable web module. It carries an id, a title, a numeric kind, a
 * range held as text and a unit, each under the JSON key of the same name.
 */
package com.obneria.nkber.operation.model.vo.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WebModuleResponse implements Serializable {
    @ApiModelProperty(value = "模块id")
    @JsonProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "模块标题")
    @JsonProperty(value = "title")
    private String title;

    /**
     * Plain Integer, so values outside 1 to 4, or null, pass through unchecked. The meaning of
     * content and unit depends on this code.
     */
    @ApiModelProperty(value = "1-预算 2-租金 3-面积 4-偏好")
    @JsonProperty(value = "type")
    private Integer type;

    /**
     * The range is kept as free text and is not parsed here. Any bounds a caller needs must be
     * read out of the string.
     */
    @ApiModelProperty(value = "区间")
    @JsonProperty(value = "content")
    private String content;

    @ApiModelProperty(value = "单位")
    @JsonProperty(value = "unit")
    private String unit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
