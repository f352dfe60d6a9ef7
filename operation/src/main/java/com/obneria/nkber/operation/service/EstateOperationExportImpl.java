/*
 * Gives other modules a city's open estate slots in display order, each joined with the estate's
 * name and image, as EstateConfigDTO rows.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.EstateOperationExport;
import com.obneria.nkber.operation.model.dto.EstateConfigDTO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EstateOperationExportImpl implements EstateOperationExport {
    private final JdbcTemplate jdbcTemplate;

    public EstateOperationExportImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<EstateConfigDTO> getEstateConfigByCityId(Long cityId) {
        // Only rows with is_open = 1 are returned, and the inner join drops config rows that have
        // no matching estate row. EstateServiceImpl's configs query lists closed slots as well.
        return jdbcTemplate.query("SELECT c.estate_id, c.position, e.estate_name, e.img_url FROM estate_config c JOIN estate e ON e.estate_id = c.estate_id "
                + "WHERE c.city_id = ? AND c.is_open = 1 ORDER BY c.position", new BeanPropertyRowMapper<>(EstateConfigDTO.class), cityId);
    }
}
