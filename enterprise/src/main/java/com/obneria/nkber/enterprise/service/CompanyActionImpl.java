/*
 * Lists companies and changes a company's code, using CompanyDao for reads and JdbcTemplate for
 * the update.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.rest.company.CompanyAction;
import com.obneria.nkber.enterprise.constants.ConfigError;
import com.obneria.nkber.enterprise.dao.CompanyDao;
import com.obneria.nkber.enterprise.model.entity.Company;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class CompanyActionImpl implements CompanyAction {
    private final CompanyDao companies;
    private final JdbcTemplate jdbc;

    public CompanyActionImpl(CompanyDao companies, JdbcTemplate jdbc) {
        this.companies = companies;
        this.jdbc = jdbc;
    }

    @Override
    public Result getCompanies() {
        return Result.createSuccess(companies.findAll());
    }

    @Override
    public Result updateCompanyCode(Long companyId, String companyCode) {
        // findByCode returns null when no company holds the code.
        Company holder = companies.findByCode(companyCode);
        if (holder != null && holder.getCompanyId() != companyId) {
            return Result.createUnknowFail(ConfigError.PARAMETER_ERROR, ConfigError.getErrorMessageWithCode(ConfigError.PARAMETER_ERROR));
        }
        // The data is true when the update reports at least one row, and false for a company id
        // that matches nothing.
        return Result.createSuccess(jdbc.update("UPDATE company SET company_code = ? WHERE company_id = ?", companyCode, companyId) > 0);
    }
}
