/*
 * Runs the named-parameter SQL for employees. count and find share one FROM/WHERE fragment so that
 * a page and its total use the same filters. save inserts a row, or merges into the existing row
 * when the insert hits a unique key. find returns province and city names through joins, while
 * save stores their ids.
 */
package com.obneria.nkber.enterprise.dao;

import com.obneria.nkber.enterprise.model.vo.employee.EmployeeRequest;
import com.obneria.nkber.enterprise.model.vo.employee.EmployeeResponse;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class EmployeeDao {
    /**
     * Each optional filter is written as ":x IS NULL OR ...", so passing null for employeeId or
     * keyWord turns that filter off. keyWord matches a substring of either name or phone. The LEFT
     * JOINs keep employees whose province or city id has no match, leaving those names null.
     */
    private static final String FROM = " FROM employee e LEFT JOIN province p ON p.province_id = e.employee_province"
            + " LEFT JOIN city c ON c.city_id = e.employee_city WHERE e.employee_company_id = :companyId"
            + " AND (:employeeId IS NULL OR e.employee_id = :employeeId) AND (:keyWord IS NULL"
            + " OR e.employee_name LIKE CONCAT('%', :keyWord, '%') OR e.employee_phone LIKE CONCAT('%', :keyWord, '%'))";

    private final NamedParameterJdbcTemplate jdbc;

    public EmployeeDao(NamedParameterJdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    public int count(Long companyId, String keyWord) {
        // employeeId is passed as null, so the total covers every employee of the company that
        // matches keyWord.
        return jdbc.queryForObject("SELECT COUNT(*)" + FROM, params(companyId, null, keyWord), Integer.class);
    }

    public List<EmployeeResponse> find(Long companyId, Long employeeId, String keyWord, int offset, int size) {
        // The province and city names are aliased to employee_province and employee_city so that
        // BeanPropertyRowMapper fills those properties with names rather than ids. LIMIT offset,
        // size is MySQL syntax: offset 20 with size 10 returns rows 21 to 30 in employee_id order.
        return jdbc.query("SELECT e.employee_id, e.employee_name, e.employee_gender, e.employee_phone, e.employee_identification,"
                        + " e.employee_email, e.employee_company_id, e.create_time, e.update_time,"
                        + " p.province_name AS employee_province, c.city_name AS employee_city" + FROM
                        + " ORDER BY e.employee_id LIMIT :offset, :size",
                params(companyId, employeeId, keyWord).addValue("offset", offset).addValue("size", size),
                new BeanPropertyRowMapper<>(EmployeeResponse.class));
    }

    public void save(EmployeeRequest employee) {
        // When the province is null, it is taken from the belong_province of the given city. On a
        // duplicate key, name and company are always overwritten. Gender, identification, email,
        // province and city are replaced only by non-null new values, and update_time is
        // refreshed. The phone column is left as it was.
        jdbc.update("INSERT INTO employee (employee_name, employee_gender, employee_phone, employee_identification,"
                + " employee_email, employee_company_id, employee_province, employee_city) VALUES (:employeeName,"
                + " :employeeGender, :employeePhone, :employeeIdentification, :employeeEmail, :employeeCompanyId,"
                + " COALESCE(:employeeProvince, (SELECT belong_province FROM city WHERE city_id = :employeeCity)), :employeeCity)"
                + " ON DUPLICATE KEY UPDATE employee_name = VALUES(employee_name), employee_company_id = VALUES(employee_company_id),"
                + " employee_gender = COALESCE(VALUES(employee_gender), employee_gender),"
                + " employee_identification = COALESCE(VALUES(employee_identification), employee_identification),"
                + " employee_email = COALESCE(VALUES(employee_email), employee_email),"
                + " employee_province = COALESCE(VALUES(employee_province), employee_province),"
                + " employee_city = COALESCE(VALUES(employee_city), employee_city), update_time = NOW()",
                new BeanPropertySqlParameterSource(employee));
    }

    private static MapSqlParameterSource params(Long companyId, Long employeeId, String keyWord) {
        // employeeId and keyWord may be null; a null disables the matching clause in FROM.
        return new MapSqlParameterSource("companyId", companyId).addValue("employeeId", employeeId).addValue("keyWord", keyWord);
    }
}
