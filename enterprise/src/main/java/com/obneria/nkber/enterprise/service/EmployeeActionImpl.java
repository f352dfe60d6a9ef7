/*
 * Serves the employee endpoints of a company. Reads go through EmployeeDao. Adds and Excel imports
 * end in EmployeeDao.save. The edit is a direct named UPDATE. uploadExcel reads the file whose
 * name UploadActionImpl.latestUpload returns, from the directory in nkber.upload.dir, using the
 * column layout of DownloadActionImpl.COLUMNS.
 */
package com.obneria.nkber.enterprise.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.rest.employee.EmployeeAction;
import com.obneria.nkber.enterprise.constants.ConfigError;
import com.obneria.nkber.enterprise.dao.EmployeeDao;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeRequest;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeResponse;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeResponseWithCount;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.servlet.http.HttpServletRequest;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EmployeeActionImpl implements EmployeeAction {
    private final EmployeeDao employees;
    private final NamedParameterJdbcTemplate named;
    private final JdbcTemplate jdbc;
    private final String uploadDir;

    public EmployeeActionImpl(EmployeeDao employees, NamedParameterJdbcTemplate named, @Value("${nkber.upload.dir}") String uploadDir) {
        this.employees = employees;
        this.named = named;
        // Both templates share one connection source; jdbc serves the positional queries.
        this.jdbc = named.getJdbcTemplate();
        this.uploadDir = uploadDir;
    }

    @Override
    public Result getEmployees(Integer pageIndex, Integer pageSize, Long companyId) {
        // Listing without a search is a search with a null keyword, which disables the keyword
        // filter.
        return getSearchEmployees(pageIndex, pageSize, null, companyId);
    }

    @Override
    public Result getEmployee(long employeeId, Long companyId) {
        // Asks for at most one row filtered by both company and id, so an id from another company
        // yields the failure result.
        EmployeeResponse employee = DataAccessUtils.singleResult(employees.find(companyId, employeeId, null, 0, 1));
        return employee == null ? fail() : Result.createSuccess(employee);
    }

    @Override
    public Result getSearchEmployees(Integer pageIndex, Integer pageSize, String keyWord, Long companyId) {
        EmployeeResponseWithCount page = new EmployeeResponseWithCount();
        // pageIndex counts from 1: page 3 of size 10 gives offset (3 - 1) * 10 = 20. Both values
        // must be non-null, since they are unboxed here.
        page.setList(employees.find(companyId, null, keyWord, (pageIndex - 1) * pageSize, pageSize));
        page.setCount(employees.count(companyId, keyWord));
        return Result.createSuccess(page);
    }

    @Override
    public Result addEmployee(EmployeeRequest employee, Long companyId) {
        // A phone already used by any company is refused, so save's duplicate-key merge is not
        // reached from this path.
        if (jdbc.queryForObject("SELECT COUNT(*) FROM employee WHERE employee_phone = ?", Integer.class, employee.getEmployeePhone()) > 0) {
            return fail();
        }
        // Sets the company on the caller's request object before saving it.
        employee.setEmployeeCompanyId(companyId);
        employees.save(employee);
        return Result.createSuccess(true);
    }

    @Override
    public Result updateEmployee(EmployeeRequest employee) {
        // Every field is overwritten, nulls included, and the province is always recomputed from
        // the city. The WHERE clause also requires the company id from the request, so an id from
        // another company updates nothing and yields false.
        return Result.createSuccess(named.update("UPDATE employee SET employee_name = :employeeName, employee_gender = :employeeGender,"
                + " employee_phone = :employeePhone, employee_identification = :employeeIdentification, employee_email = :employeeEmail,"
                + " employee_city = :employeeCity, employee_province = (SELECT belong_province FROM city WHERE city_id = :employeeCity),"
                + " update_time = NOW() WHERE employee_id = :employeeId AND employee_company_id = :employeeCompanyId",
                new BeanPropertySqlParameterSource(employee)) > 0);
    }

    @Override
    public Result uploadExcel(HttpServletRequest request, Long companyId) {
        // File.isFile is false when the path is missing or a directory, which returns the failure
        // result before POI is called.
        File file = new File(uploadDir, UploadActionImpl.latestUpload(companyId));
        if (!file.isFile()) {
            return fail();
        }
        int stored = 0;
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(file)) {
            // Only the first sheet is read; the loop visits the rows POI holds, so rows with no
            // cells are never seen.
            for (Row row : book.getSheetAt(0)) {
                String[] cells = new String[DownloadActionImpl.COLUMNS.length];
                for (int i = 0; i < cells.length; i++) {
                    // DataFormatter returns the displayed text and gives an empty string for a
                    // missing cell, so a blank becomes null after trim.
                    String value = formatter.formatCellValue(row.getCell(i)).trim();
                    cells[i] = value.isEmpty() ? null : value;
                }
                // Skips the header row 0 and any row missing a name or a phone, the two values a
                // stored employee needs.
                if (row.getRowNum() == 0 || cells[0] == null || cells[2] == null) {
                    continue;
                }
                // A phone held by another company is skipped; a phone already in this company is
                // passed on to save, whose duplicate-key branch handles it.
                if (jdbc.queryForObject("SELECT COUNT(*) FROM employee WHERE employee_phone = ? AND employee_company_id <> ?",
                        Integer.class, cells[2], companyId) > 0) {
                    continue;
                }
                EmployeeRequest employee = new EmployeeRequest();
                employee.setEmployeeName(cells[0]);
                // Only "1" or "2" is kept, so "3" or "male" stores a null gender.
                employee.setEmployeeGender("1".equals(cells[1]) || "2".equals(cells[1]) ? Integer.valueOf(cells[1]) : null);
                employee.setEmployeePhone(cells[2]);
                employee.setEmployeeIdentification(cells[3]);
                employee.setEmployeeEmail(cells[4]);
                // Names are turned into ids; an unknown name gives null, and a null province is
                // then filled from the city inside save.
                employee.setEmployeeProvince(idOf("SELECT province_id FROM province WHERE province_name = ?", cells[5]));
                employee.setEmployeeCity(idOf("SELECT city_id FROM city WHERE city_name = ?", cells[6]));
                employee.setEmployeeCompanyId(companyId);
                employees.save(employee);
                // Counts the rows handed to save, whether they insert or merge; this count is the
                // result data.
                stored++;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Result.createSuccess(stored);
    }

    private Integer idOf(String sql, String name) {
        // Returns null when no row matches, and throws IncorrectResultSizeDataAccessException when
        // a name matches more than one row.
        return DataAccessUtils.singleResult(jdbc.queryForList(sql, Integer.class, name));
    }

    /**
     * Every refusal in this class returns this same parameter-error result.
     */
    private static Result fail() {
        return Result.createUnknowFail(ConfigError.PARAMETER_ERROR, ConfigError.getErrorMessageWithCode(ConfigError.PARAMETER_ERROR));
    }
}
