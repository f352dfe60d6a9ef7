/*
 * A province with its cities; ProvinceCityDao.findProvince fills the inherited fields from one
 * query and cities from a second.
 */
package com.obneria.nkber.enterprise.model.vo.provincecity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Province;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ProvinceResponse extends Province {
    @ApiModelProperty(value = "省内城市")
    @JsonProperty(value = "cities")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
