/*
 * Checks whether an access token belongs to any account row. AccountServiceImpl writes that token
 * at login and clears it at logout.
 */
package com.obneria.nkber.operation.service;

import com.obneria.nkber.operation.api.export.AccountExport;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class AccountExportImpl implements AccountExport {
    private final JdbcTemplate jdbcTemplate;

    public AccountExportImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public boolean checkAuth(String token) {
        // A null token returns false without touching the database. Otherwise the COUNT query
        // returns a number, and any match above zero passes.
        return token != null && jdbcTemplate.queryForObject(
                "SELECT COUNT(*) FROM account WHERE access_token = ?", Integer.class, token) > 0;
    }
}
