/*
 * Serves the decoration catalogue and each city's on/off switch for it straight from the database
 * through JdbcTemplate, keeping no state of its own. getDecorations returns every decoration,
 * getDecorationByCity lays one city's decoration_config rows over the whole catalogue, and
 * turnToOpen sets a city's switch, creating its config row the first time.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.DecorationService;
import com.obneria.nkber.operation.model.entity.decoration.Decoration;
import com.obneria.nkber.operation.model.entity.decoration.DecorationConfig;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class DecorationServiceImpl implements DecorationService {
    private final JdbcTemplate jdbcTemplate;

    public DecorationServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Result getDecorations(String authorization) {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM decoration ORDER BY decoration_id",
                new BeanPropertyRowMapper<>(Decoration.class)));
    }

    @Override
    public Result getDecorationByCity(String authorization, Integer cityId) {
        // The LEFT JOIN keeps every decoration even when the city has no config row, and COALESCE
        // reports such rows as closed; the first placeholder echoes cityId into each row so it
        // fills DecorationConfig's city field. Example: decorations 1 and 2 with one config row
        // (city 5, decoration 1, open 1) give (5, 1, …, 1) and (5, 2, …, 0).
        return Result.createSuccess(jdbcTemplate.query("SELECT ? AS city_id, d.decoration_id, d.decoration_title, COALESCE(c.is_open, 0) AS is_open "
                        + "FROM decoration d LEFT JOIN decoration_config c ON c.decoration_id = d.decoration_id AND c.city_id = ? ORDER BY d.decoration_id",
                new BeanPropertyRowMapper<>(DecorationConfig.class), cityId, cityId));
    }

    @Override
    public Result<Boolean> turnToOpen(String authorization, UpdateIsOpen updateIsOpen) {
        // Because the row comes from SELECT … FROM decoration, an unknown sourceId inserts nothing
        // and the answer is false. An existing row for the same key is overwritten through ON
        // DUPLICATE KEY UPDATE instead of raising an error.
        return Result.createSuccess(jdbcTemplate.update("INSERT INTO decoration_config (city_id, decoration_id, is_open) "
                        + "SELECT ?, decoration_id, ? FROM decoration WHERE decoration_id = ? ON DUPLICATE KEY UPDATE is_open = VALUES(is_open)",
                updateIsOpen.getCityId(), updateIsOpen.getIsOpen(), updateIsOpen.getSourceId()) > 0);
    }
}
