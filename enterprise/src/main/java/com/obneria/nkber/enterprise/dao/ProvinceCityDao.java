/*
 * Loads provinces and their cities. findProvince reads the province first and queries its cities
 * only when the province exists.
 */
package com.obneria.nkber.enterprise.dao;

import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Province;
import com.obneria.nkber.enterprise.model.vo.provincecity.ProvinceResponse;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ProvinceCityDao {
    private final JdbcTemplate jdbc;

    public ProvinceCityDao(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public List<Province> findProvinces() {
        return jdbc.query("SELECT * FROM province ORDER BY province_id", new BeanPropertyRowMapper<>(Province.class));
    }

    public ProvinceResponse findProvince(Integer provinceId) {
        // singleResult yields null for an unknown id and throws if the id matches more than one
        // row.
        ProvinceResponse province = DataAccessUtils.singleResult(jdbc.query("SELECT * FROM province WHERE province_id = ?",
                new BeanPropertyRowMapper<>(ProvinceResponse.class), provinceId));
        if (province != null) {
            // Cities are linked through belong_province and ordered by city_id; a province without
            // cities gets an empty list, not null.
            province.setCities(jdbc.query("SELECT * FROM city WHERE belong_province = ? ORDER BY city_id",
                    new BeanPropertyRowMapper<>(City.class), provinceId));
        }
        return province;
    }
}
