/*
 * Response row describing one entrance configuration in a city: which entrance it belongs to, the
 * module bound to it with that module's type, title and content, and whether the entrance is open.
 * Every field is boxed or a String, so any of them can be null in the output when unset, and
 * Jackson writes each under its JsonProperty key.
 */
package com.obneria.nkber.operation.model.vo.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WebEntranceResponse implements Serializable
{
    @ApiModelProperty(value = "配置管理id")
    @JsonProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "所属城市id")
    @JsonProperty(value = "cityId")
    private Integer cityId;

    @ApiModelProperty(value = "所属城市名")
    @JsonProperty(value = "cityName")
    private String cityName;

    /**
     * The entrance code is a plain Integer; values other than 1 to 4 are not rejected by this
     * class.
     */
    @ApiModelProperty(value = "所属入口id 1买房 2租房 3卖房 4按小区买房")
    @JsonProperty(value = "entranceType")
    private Integer entranceType;

    @ApiModelProperty(value = "所属入口标题")
    @JsonProperty(value = "entranceTitle")
    private String entranceTitle;

    /**
     * id and moduleId are Long while cityId and the type codes are Integer, so copying ids between
     * this and int-based code needs an explicit conversion.
     */
    @ApiModelProperty(value = "入口绑定的模块id")
    @JsonProperty(value = "moduleId")
    private Long moduleId;

    /**
     * moduleType and moduleTypeTitle are independent fields, so nothing here keeps the title in
     * step with the code; a caller setting one must set the other.
     */
    @ApiModelProperty(value = "1-预算区间 2-租金区间 3-面积区间 4-偏好")
    @JsonProperty(value = "moduleType")
    private Integer moduleType;

    @ApiModelProperty(value = "入口绑定的模块标题")
    @JsonProperty(value = "moduleTypeTitle")
    private String moduleTypeTitle;

    /**
     * The content is an opaque string to this class; no parsing or format check happens here.
     */
    @ApiModelProperty(value = "入口绑定的模块内容")
    @JsonProperty(value = "moduleContent")
    private String moduleContent;

    @ApiModelProperty(value = "入口开放状态 0-关闭 1-开放")
    @JsonProperty(value = "isOpen")
    private Integer isOpen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(Integer entranceType) {
        this.entranceType = entranceType;
    }

    public String getEntranceTitle() {
        return entranceTitle;
    }

    public void setEntranceTitle(String entranceTitle) {
        this.entranceTitle = entranceTitle;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleTypeTitle() {
        return moduleTypeTitle;
    }

    public void setModuleTypeTitle(String moduleTypeTitle) {
        this.moduleTypeTitle = moduleTypeTitle;
    }

    public String getModuleContent() {
        return moduleContent;
    }

    public void setModuleContent(String moduleContent) {
        this.moduleContent = moduleContent;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }
}
