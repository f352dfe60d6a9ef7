/*
 * Reads company rows through JdbcTemplate, mapping columns onto Company by matching property
 * names; findAll orders rows by company_id.
 */
package com.obneria.nkber.enterprise.dao;

import com.obneria.nkber.enterprise.model.entity.Company;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class CompanyDao {
    private static final BeanPropertyRowMapper<Company> COMPANY = new BeanPropertyRowMapper<>(Company.class);

    private final JdbcTemplate jdbc;

    public CompanyDao(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public List<Company> findAll() {
        return jdbc.query("SELECT * FROM company ORDER BY company_id", COMPANY);
    }

    public Company findByCode(String code) {
        // Yields null when no company has the code, and throws
        // IncorrectResultSizeDataAccessException when more than one does.
        return DataAccessUtils.singleResult(jdbc.query("SELECT * FROM company WHERE company_code = ?", COMPANY, code));
    }
}
