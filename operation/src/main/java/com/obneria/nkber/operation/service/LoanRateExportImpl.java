/*
 * Gives other modules the loan rates of one type, skipping soft-deleted rows and ordering by
 * sequence.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.LoanRateExport;
import com.obneria.nkber.operation.model.entity.LoanRate;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class LoanRateExportImpl implements LoanRateExport {
    private final JdbcTemplate jdbcTemplate;

    public LoanRateExportImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<LoanRate> getLoanRateInfo(Integer type) {
        // Only rows with is_deleted = 0 count. A type with no rows, or a null type (which makes
        // type = NULL never true), yields an empty list.
        return jdbcTemplate.query("SELECT * FROM loan_rate WHERE type = ? AND is_deleted = 0 ORDER BY sequence",
                new BeanPropertyRowMapper<>(LoanRate.class), type);
    }
}
