/*
 * Reads rows from the bank table through JdbcTemplate, mapping columns to Bank properties by name.
 * One query returns the banks flagged hot and the other does a substring search on bank_name; both
 * are ordered by bank_id.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.BankExport;
import com.obneria.nkber.operation.model.entity.Bank;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class BankExportImpl implements BankExport {
    private final JdbcTemplate jdbcTemplate;

    public BankExportImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<Bank> getHotBanks() {
        return jdbcTemplate.query("SELECT * FROM bank WHERE is_hot = 1 ORDER BY bank_id", new BeanPropertyRowMapper<>(Bank.class));
    }

    @Override
    public List<Bank> getBankByName(String name) {
        // The name is bound as a parameter, but any % or _ it contains still acts as a LIKE
        // wildcard; a null name matches no rows.
        return jdbcTemplate.query("SELECT * FROM bank WHERE bank_name LIKE CONCAT('%', ?, '%') ORDER BY bank_id",
                new BeanPropertyRowMapper<>(Bank.class), name);
    }
}
