/*
 * Serializable province bean with a fixed JSON name for each property; BeanPropertyRowMapper fills
 * it from the province_id and province_name columns.
 */
package com.obneria.nkber.enterprise.model.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class Province implements Serializable {
    @ApiModelProperty(value = "省份Id")
    @JsonProperty(value = "provinceId")
    private Integer provinceId;

    @ApiModelProperty(value = "省份名")
    @JsonProperty(value = "provinceName")
    private String provinceName;

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
