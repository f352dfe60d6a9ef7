/*
 * Implements the EnterpriseExport interface for companies, employees, administrators and places.
 * Simple reads go through CompanyDao, EmployeeDao and ProvinceCityDao; joins and writes use named
 * or positional SQL here. ACCOUNTS and PASSWORDS are package-visible because AccountActionImpl
 * logs administrators in with them. addAdmin must create the company before inserting the
 * administrator, since the administrator's company id is looked up by code.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.constants.ConfigError;
import com.obneria.nkber.enterprise.dao.CompanyDao;
import com.obneria.nkber.enterprise.dao.EmployeeDao;
import com.obneria.nkber.enterprise.dao.ProvinceCityDao;
import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.enterprise.model.entity.Employee;
import com.obneria.nkber.enterprise.model.entity.Province;
import com.obneria.nkber.enterprise.model.vo.account.AccountAddVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountListVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountUpdateVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountVO;
import com.obneria.nkber.enterprise.model.vo.common.EmployeeVO;
import com.obneria.nkber.enterprise.model.vo.common.PhoneListVO;
import com.obneria.nkber.enterprise.model.vo.company.CompanyRequest;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeRequest;
import com.obneria.nkber.enterprise.model.vo.provincecity.ProvinceResponse;

import java.util.List;
import java.util.Map;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseExportImpl implements EnterpriseExport {
    /**
     * Each administrator row with its company name and code; the LEFT JOIN keeps administrators
     * whose company is missing. Callers append WHERE and ORDER clauses.
     */
    static final String ACCOUNTS = "SELECT a.*, c.company_name AS admin_company_name, c.company_code"
            + " FROM administrator a LEFT JOIN company c ON c.company_id = a.admin_company_id";
    /**
     * One bcrypt encoder whose hashes start with $2a$, which AccountActionImpl uses to tell hashes
     * from plaintext.
     */
    static final BCryptPasswordEncoder PASSWORDS = new BCryptPasswordEncoder();
    private static final BeanPropertyRowMapper<AccountVO> ACCOUNT = new BeanPropertyRowMapper<>(AccountVO.class);

    private final CompanyDao companies;
    private final EmployeeDao employees;
    private final ProvinceCityDao provinces;
    private final NamedParameterJdbcTemplate named;
    private final JdbcTemplate jdbc;

    public EnterpriseExportImpl(CompanyDao companies, EmployeeDao employees, ProvinceCityDao provinces, NamedParameterJdbcTemplate named) {
        this.companies = companies;
        this.employees = employees;
        this.provinces = provinces;
        this.named = named;
        // Both templates share one connection source; jdbc serves the positional queries.
        this.jdbc = named.getJdbcTemplate();
    }

    @Override
    public Result<EmployeeVO> getEmployeeByPhone(String phoneNum) {
        // Returns null data for an unknown phone, and throws if the phone belongs to more than one
        // employee.
        return Result.createSuccess(DataAccessUtils.singleResult(employeesByPhone(List.of(phoneNum))));
    }

    @Override
    public Result<List<EmployeeVO>> getEmployeeListByPhone(PhoneListVO phoneList) {
        List<String> phones = phoneList.getPhoneList();
        // A null or empty list returns an empty result without running the IN query with no
        // values.
        return Result.createSuccess(phones == null || phones.isEmpty() ? List.of() : employeesByPhone(phones));
    }

    /**
     * The list is expanded into one placeholder per phone; each result row carries the employee's
     * company name.
     */
    private List<EmployeeVO> employeesByPhone(List<String> phones) {
        return named.query("SELECT e.*, c.company_name AS employee_company_name FROM employee e LEFT JOIN company c"
                        + " ON c.company_id = e.employee_company_id WHERE e.employee_phone IN (:phones)",
                Map.of("phones", phones), new BeanPropertyRowMapper<>(EmployeeVO.class));
    }

    @Override
    public Result<Boolean> bindEnterprise(String code, String userPhone, String userName, Integer gender) {
        Company company = companies.findByCode(code);
        if (company == null) {
            // An unknown company code is refused before anything is written.
            return fail();
        }
        EmployeeRequest employee = new EmployeeRequest();
        employee.setEmployeeName(userName);
        employee.setEmployeeGender(gender);
        employee.setEmployeePhone(userPhone);
        employee.setEmployeeCompanyId(company.getCompanyId());
        // Only name, gender, phone and company are set. When the row hits an existing unique key,
        // save overwrites the name and company and keeps the other stored values where the new
        // ones are null.
        employees.save(employee);
        return Result.createSuccess(true);
    }

    @Override
    public Result addCompany(CompanyRequest company) {
        // Codes must be unique: a second company with the same code is refused.
        if (companies.findByCode(company.getCompanyCode()) != null) {
            return fail();
        }
        named.update("INSERT INTO company (company_name, company_city_id, company_code) VALUES (:companyName, :companyCityId, :companyCode)",
                new BeanPropertySqlParameterSource(company));
        return Result.createSuccess(true);
    }

    @Override
    public Result<Company> checkCode(String code) {
        Company company = companies.findByCode(code);
        // Succeeds with the company holding the code, or fails when none does.
        return company == null ? fail() : Result.createSuccess(company);
    }

    @Override
    public Result<List<Company>> getCompanies() {
        return Result.createSuccess(companies.findAll());
    }

    @Override
    public Result<Integer> getEmployeeCount(Long companyId) {
        // Passing a null keyword counts every employee of the company.
        return Result.createSuccess(employees.count(companyId, null));
    }

    @Override
    public Result<List<Employee>> getEmployeesByCompany(Long companyId) {
        return Result.createSuccess(jdbc.query("SELECT * FROM employee WHERE employee_company_id = ? ORDER BY employee_id",
                new BeanPropertyRowMapper<>(Employee.class), companyId));
    }

    @Override
    public Result<Boolean> addAdmin(AccountAddVO account) {
        // A taken login name is refused before any company is created.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM administrator WHERE login_name = ?", Integer.class, account.getLoginName()) > 0) {
            return fail();
        }
        CompanyRequest company = new CompanyRequest();
        company.setCompanyName(account.getAdminCompanyName());
        company.setCompanyCityId(account.getCompanyCityId());
        company.setCompanyCode(account.getCompanyCode());
        // Relies on code 0 meaning success; a duplicate company code ends the call here, before
        // the administrator is inserted.
        if (addCompany(company).getCode() != 0) {
            return fail();
        }
        // Replaces the plaintext on the caller's object with its bcrypt hash before the insert
        // reads it.
        account.setLoginPwd(PASSWORDS.encode(account.getLoginPwd()));
        // The company id comes from a subquery on the code, so the company inserted just above
        // must already exist.
        named.update("INSERT INTO administrator (admin_name, login_name, login_pwd, admin_phone, admin_company_id) VALUES (:adminName,"
                + " :loginName, :loginPwd, :adminPhone, (SELECT company_id FROM company WHERE company_code = :companyCode))",
                new BeanPropertySqlParameterSource(account));
        return Result.createSuccess(true);
    }

    @Override
    public Result<Boolean> updateAdmin(AccountUpdateVO account) {
        // Hashes a new password only when one is given; null keeps the stored hash through the
        // COALESCE below.
        account.setLoginPwd(account.getLoginPwd() == null ? null : PASSWORDS.encode(account.getLoginPwd()));
        // Updates the administrator and its company in one statement. Each COALESCE keeps the old
        // value when the request field is null, and the data is true when any row is reported
        // updated.
        return Result.createSuccess(named.update("UPDATE administrator a LEFT JOIN company c ON c.company_id = a.admin_company_id"
                + " SET a.admin_name = COALESCE(:adminName, a.admin_name), a.login_pwd = COALESCE(:loginPwd, a.login_pwd),"
                + " a.admin_phone = COALESCE(:adminPhone, a.admin_phone), c.company_name = COALESCE(:adminCompanyName, c.company_name),"
                + " c.company_city_id = COALESCE(:companyCityId, c.company_city_id) WHERE a.admin_id = :adminId",
                new BeanPropertySqlParameterSource(account)) > 0);
    }

    @Override
    public Result<AccountListVO> getAccounts(Integer pageIndex, Integer pageSize, Integer cityId, String keyWord) {
        // A null cityId or keyWord turns that filter off. keyWord matches a substring of the admin
        // name, login name and company name joined with spaces; CONCAT_WS skips null parts.
        String where = " WHERE (:cityId IS NULL OR c.company_city_id = :cityId) AND (:keyWord IS NULL"
                + " OR CONCAT_WS(' ', a.admin_name, a.login_name, c.company_name) LIKE CONCAT('%', :keyWord, '%'))";
        MapSqlParameterSource params = new MapSqlParameterSource("cityId", cityId).addValue("keyWord", keyWord)
                .addValue("offset", pageIndex).addValue("size", pageSize);
        AccountListVO list = new AccountListVO();
        list.setAccounts(named.query(ACCOUNTS + where + " ORDER BY a.admin_id LIMIT :offset, :size", params, ACCOUNT));
        // The total reuses the same WHERE over a derived table, so it counts all matches
        // regardless of the page; the offset and size values are unused there.
        list.setCount(named.queryForObject("SELECT COUNT(*) FROM (" + ACCOUNTS + where + ") t", params, Integer.class));
        return Result.createSuccess(list);
    }

    @Override
    public Result<List<AccountVO>> getAllAccounts() {
        // Every administrator, ordered by admin_id, with no paging.
        return Result.createSuccess(jdbc.query(ACCOUNTS + " ORDER BY a.admin_id", ACCOUNT));
    }

    @Override
    public Result<List<City>> getCities() {
        // Only cities where at least one company is located, not the whole city table.
        return Result.createSuccess(jdbc.query("SELECT * FROM city WHERE city_id IN (SELECT company_city_id FROM company) ORDER BY city_id",
                new BeanPropertyRowMapper<>(City.class)));
    }

    @Override
    public Result<List<Province>> getProvinces() {
        return Result.createSuccess(provinces.findProvinces());
    }

    @Override
    public Result<ProvinceResponse> getProvince(Integer provinceId) {
        return Result.createSuccess(provinces.findProvince(provinceId));
    }

    /**
     * Every refusal in this class returns this same parameter-error result, typed to match each
     * method's return type.
     */
    private static <T> Result<T> fail() {
        return Result.createUnknowFail(ConfigError.PARAMETER_ERROR, ConfigError.getErrorMessageWithCode(ConfigError.PARAMETER_ERROR));
    }
}
