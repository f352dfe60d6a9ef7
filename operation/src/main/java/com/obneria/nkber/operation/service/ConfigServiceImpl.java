/*
 * Administers which businesses each city shows and how its entrances are filled.
 * city_business_config holds an open flag and a display position per city and business;
 * city_entrance binds an entrance of a city to a web_module; web_module rows are listed, added and
 * deleted here. Most methods use positional JdbcTemplate queries, while the paged entrance listing
 * uses NamedParameterJdbcTemplate so the same city and type values can appear twice in its filter.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.ConfigService;
import com.obneria.nkber.operation.constants.ConfigError;
import com.obneria.nkber.operation.model.entity.app.CityManagement;
import com.obneria.nkber.operation.model.entity.config.CityBusinessConfigDetail;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;
import com.obneria.nkber.operation.model.vo.config.WebEntranceResponse;
import com.obneria.nkber.operation.model.vo.config.WebModuleResponse;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ConfigServiceImpl implements ConfigService {
    /**
     * A city's entrance-module bindings with the city's name, the entrance's title and open state and the module.
     */
    static final String ENTRANCES = "SELECT e.id, e.city_id, c.city_name, e.entrance_type, b.business_title AS entrance_title, e.module_id,"
            + " e.module_type, m.title AS module_type_title, m.content AS module_content, cb.is_open FROM city_entrance e"
            + " LEFT JOIN city_management c ON c.city_id = e.city_id LEFT JOIN web_module m ON m.id = e.module_id"
            + " LEFT JOIN business b ON b.business_id = e.entrance_type"
            + " LEFT JOIN city_business_config cb ON cb.city_id = e.city_id AND cb.business_id = e.entrance_type";

    private final JdbcTemplate jdbcTemplate;
    private final NamedParameterJdbcTemplate namedTemplate;

    public ConfigServiceImpl(JdbcTemplate jdbcTemplate, NamedParameterJdbcTemplate namedTemplate) {
        this.jdbcTemplate = jdbcTemplate;
        this.namedTemplate = namedTemplate;
    }

    @Override
    public Result addAllCityBusinessConfig(String authorization, Map<String, Integer> map) {
        // Seeds one closed row per business for the city, with position equal to business_id.
        // INSERT IGNORE skips rows that collide with a unique key, so a rerun adds only businesses
        // that are new. The result is true when at least one row was inserted.
        return Result.createSuccess(jdbcTemplate.update("INSERT IGNORE INTO city_business_config (city_id, business_id, is_open, position)"
                + " SELECT ?, business_id, 0, business_id FROM business", map.get("cityId")) > 0);
    }

    @Override
    public Result getCityBusinessDetail(String authorization, Integer cityId) {
        // The inner join drops config rows whose business row no longer exists; rows are returned
        // in display order.
        return Result.createSuccess(jdbcTemplate.query("SELECT cb.city_id, cb.business_id, b.business_title, b.business_url, b.category,"
                + " cb.is_open, cb.position FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " WHERE cb.city_id = ? ORDER BY cb.position", new BeanPropertyRowMapper<>(CityBusinessConfigDetail.class), cityId));
    }

    @Override
    public Result getBusinessConfig(String authorization, Integer cityId, Integer businessId) {
        List<WebEntranceResponse> configs = jdbcTemplate.query("SELECT cb.city_id, c.city_name, b.category AS entrance_type,"
                + " b.business_title AS entrance_title, cb.is_open FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " LEFT JOIN city_management c ON c.city_id = cb.city_id WHERE cb.city_id = ? AND cb.business_id = ?",
                new BeanPropertyRowMapper<>(WebEntranceResponse.class), cityId, businessId);
        // The first matching row, or null data when the city has no config for that business.
        return Result.createSuccess(configs.isEmpty() ? null : configs.get(0));
    }

    @Override
    public Result<Boolean> getBusinessSwitch(String authorization, UpdatePosition updatePosition) {
        // Swaps the display positions of two businesses. ORDER BY business_id = source DESC puts
        // the source row first. For example, source at 3 and target at 7 read as [3, 7], and the
        // update then sets the source to 7 and the target to 3.
        List<Integer> positions = jdbcTemplate.queryForList("SELECT position FROM city_business_config WHERE city_id = ? AND business_id IN (?, ?)"
                + " ORDER BY business_id = ? DESC", Integer.class, updatePosition.getCityId(), updatePosition.getSourceId(),
                updatePosition.getTargetId(), updatePosition.getSourceId());
        // A missing row, or source equal to target (IN then yields one row), gives a size other
        // than 2 and fails before any write.
        if (positions.size() != 2) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // A single UPDATE changes both rows in one statement.
        jdbcTemplate.update("UPDATE city_business_config SET position = IF(business_id = ?, ?, ?) WHERE city_id = ? AND business_id IN (?, ?)",
                updatePosition.getSourceId(), positions.get(1), positions.get(0), updatePosition.getCityId(), updatePosition.getSourceId(),
                updatePosition.getTargetId());
        return Result.createSuccess(true);
    }

    @Override
    public Result<Boolean> updateBusinessIsOpen(String authorization, UpdateIsOpen updateIsOpen) {
        // True when the update count is positive; sourceId names the business whose flag changes.
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_business_config SET is_open = ? WHERE city_id = ? AND business_id = ?",
                updateIsOpen.getIsOpen(), updateIsOpen.getCityId(), updateIsOpen.getSourceId()) > 0);
    }

    @Override
    public Result getEntrances(String authorization, Integer cityId, Integer entranceType, Integer pageIndex, Integer pageSize) {
        // pageIndex is 1-based and clamped at 1. For example, pageIndex 2 with pageSize 20 gives
        // offset 20.
        MapSqlParameterSource params = new MapSqlParameterSource("cityId", cityId).addValue("entranceType", entranceType)
                .addValue("offset", (long) Math.max(pageIndex - 1, 0) * pageSize).addValue("size", pageSize);
        // A cityId or entranceType of 0 disables that filter. LIMIT offset, size is the MySQL
        // form.
        return Result.createSuccess(namedTemplate.query(ENTRANCES + " WHERE (:cityId = 0 OR e.city_id = :cityId)"
                + " AND (:entranceType = 0 OR e.entrance_type = :entranceType) ORDER BY e.id LIMIT :offset, :size",
                params, new BeanPropertyRowMapper<>(WebEntranceResponse.class)));
    }

    @Override
    public Result updateEntranceByConfigurationId(String authorization, Integer cityId, Integer entranceType, Integer moduleType, Long moduleId) {
        // The module must exist and have the given type. COUNT(*) always yields a row, so the
        // result is never null.
        Integer modules = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM web_module WHERE id = ? AND type = ?", Integer.class, moduleId, moduleType);
        if (modules == 0) {
            return AccountServiceImpl.fail(ConfigError.PARAMETER_ERROR);
        }
        // On a key collision only module_id is replaced; the stored module_type is left as it was.
        jdbcTemplate.update("INSERT INTO city_entrance (city_id, entrance_type, module_type, module_id) VALUES (?, ?, ?, ?)"
                + " ON DUPLICATE KEY UPDATE module_id = VALUES(module_id)", cityId, entranceType, moduleType, moduleId);
        return Result.createSuccess(true);
    }

    @Override
    public Result getModules(String authorization) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM web_module ORDER BY id", new BeanPropertyRowMapper<>(WebModuleResponse.class)));
    }

    @Override
    public Result getModuleByType(String authorization, Integer type) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM web_module WHERE type = ? ORDER BY id",
                new BeanPropertyRowMapper<>(WebModuleResponse.class), type));
    }

    @Override
    public Result getModuleById(String authorization, Long id) {
        List<WebModuleResponse> modules = jdbcTemplate.query("SELECT * FROM web_module WHERE id = ?", new BeanPropertyRowMapper<>(WebModuleResponse.class), id);
        return Result.createSuccess(modules.isEmpty() ? null : modules.get(0));
    }

    @Override
    public Result addModule(String authorization, String title, Integer type, String content, String unit) {
        return Result.createSuccess(jdbcTemplate.update("INSERT INTO web_module (title, type, content, unit) VALUES (?, ?, ?, ?)",
                title, type, content, unit) > 0);
    }

    @Override
    public Result deleteModule(String authorization, Long moduleId) {
        // The bindings are deleted first so that no entrance keeps pointing at the removed module.
        // The result reflects only the module delete.
        jdbcTemplate.update("DELETE FROM city_entrance WHERE module_id = ?", moduleId);
        return Result.createSuccess(jdbcTemplate.update("DELETE FROM web_module WHERE id = ?", moduleId) > 0);
    }

    @Override
    public Result getOpenKberCity(String authorization) {
        // Only cities whose status is 1 are listed.
        return Result.createSuccess(jdbcTemplate.query("SELECT city_id, city_name, status FROM city_management WHERE status = 1 ORDER BY city_id",
                new BeanPropertyRowMapper<>(CityManagement.class)));
    }
}
