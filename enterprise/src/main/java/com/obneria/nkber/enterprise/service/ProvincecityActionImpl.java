/*
 * Serves province and city lookups, each wrapped in a success Result. Province reads go through
 * the injected DAO. City reads run SQL directly on the city table through JdbcTemplate and map
 * each row to a City bean. No method catches exceptions, so database errors propagate to the
 * caller.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.rest.provincecity.ProvincecityAction;
import com.obneria.nkber.enterprise.dao.ProvinceCityDao;
import com.obneria.nkber.enterprise.model.entity.City;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ProvincecityActionImpl implements ProvincecityAction {
    /**
     * A single stateless mapper is shared by every city query; it copies each column onto the City
     * property of the same name, matching underscores to camel case.
     */
    private static final BeanPropertyRowMapper<City> CITY = new BeanPropertyRowMapper<>(City.class);

    private final ProvinceCityDao provinces;
    private final JdbcTemplate jdbc;

    public ProvincecityActionImpl(ProvinceCityDao provinces, JdbcTemplate jdbc) {
        this.provinces = provinces;
        this.jdbc = jdbc;
    }

    @Override
    public Result getProvinces() {
        return Result.createSuccess(provinces.findProvinces());
    }

    @Override
    public Result getCities() {
        return Result.createSuccess(jdbc.query("SELECT * FROM city ORDER BY city_id", CITY));
    }

    @Override
    public Result getProvince(Integer provinceId) {
        return Result.createSuccess(provinces.findProvince(provinceId));
    }

    @Override
    public Result getCity(Integer cityId) {
        // singleResult gives null when no row matches and throws when more than one row matches,
        // so an unknown id yields a success Result with null data.
        return Result.createSuccess(DataAccessUtils.singleResult(jdbc.query("SELECT * FROM city WHERE city_id = ?", CITY, cityId)));
    }

    @Override
    public Result getCityByCityName(String keyWord) {
        // The keyword is bound as a parameter and wrapped in wildcards by SQL, so it matches
        // anywhere in the name; a % or _ inside the keyword still acts as a wildcard.
        return Result.createSuccess(jdbc.query("SELECT * FROM city WHERE city_name LIKE CONCAT('%', ?, '%') ORDER BY city_id", CITY, keyWord));
    }
}
