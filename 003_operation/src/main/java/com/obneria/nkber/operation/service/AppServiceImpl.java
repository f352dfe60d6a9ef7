package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.operation.api.rest.AppService;
import com.obneria.nkber.operation.client.XgjjClient;
import com.obneria.nkber.operation.model.entity.app.Business;
import com.obneria.nkber.operation.model.entity.app.CityManagement;
import com.obneria.nkber.operation.model.entity.app.request.CityManagementUpdate;
import com.obneria.nkber.operation.model.entity.broker.BrokerLocation;
import com.obneria.nkber.operation.model.entity.city.City;

import java.util.List;

import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl implements AppService {
    private final JdbcTemplate jdbcTemplate;
    private final MongoTemplate mongoTemplate;
    private final XgjjClient xgjjClient;
    private final EnterpriseExport enterpriseExport;

    public AppServiceImpl(JdbcTemplate jdbcTemplate, MongoTemplate mongoTemplate, XgjjClient xgjjClient, EnterpriseExport enterpriseExport) {
        this.jdbcTemplate = jdbcTemplate;
        this.mongoTemplate = mongoTemplate;
        this.xgjjClient = xgjjClient;
        this.enterpriseExport = enterpriseExport;
    }

    @Override
    public Result getXGJJCities(String accessToken, Integer pageIndex, Integer pageSize) {
        List<CityManagement> cities = jdbcTemplate.query("SELECT c.city_id, c.city_name, c.status, (SELECT GROUP_CONCAT(b.business_title"
                + " ORDER BY cb.position SEPARATOR ',') FROM city_business_config cb JOIN business b ON b.business_id = cb.business_id"
                + " WHERE cb.city_id = c.city_id AND cb.is_open = 1) AS kber_business FROM city_management c ORDER BY c.city_id LIMIT ?, ?",
                new BeanPropertyRowMapper<>(CityManagement.class), (long) Math.max(pageIndex - 1, 0) * pageSize, pageSize);
        List<Company> companies = enterpriseExport.getAdministrator().getData();
        for (CityManagement city : cities) {
            long enterpriseNum = 0;
            long employeeNum = 0;
            for (Company company : companies) {
                if (city.getCityId().equals(company.getCompanyCityId())) {
                    enterpriseNum++;
                    employeeNum += enterpriseExport.getEmployeeCount(company.getCompanyId()).getData();
                }
            }
            city.setEnterpriseNum(enterpriseNum);
            city.setEmployeeNum(employeeNum);
            city.setBrokerNum((long) xgjjClient.getBrokerCount(city.getCityId()));
            city.setKberBrokerNum(mongoTemplate.count(Query.query(Criteria.where("commonCityId").is(city.getCityId())), BrokerLocation.class));
        }
        return Result.createSuccess(cities);
    }

    @Override
    public Result updateCityManagement(String accessToken, CityManagementUpdate cityManagementUpdate) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_management SET status = ? WHERE city_id = ?",
                cityManagementUpdate.getStatus(), cityManagementUpdate.getCityId()) > 0);
    }

    @Override
    public Result synchronization() {
        for (City city : xgjjClient.getCities()) {
            jdbcTemplate.update("INSERT IGNORE INTO city_management (city_id, city_name, status) VALUES (?, ?, 0)",
                    city.getCityId(), city.getCityName());
        }
        return Result.createSuccess(true);
    }

    @Override
    public Result updateCityBusiness(String accessToken, Integer cityId, Integer businessId, Integer isOpen) {
        return Result.createSuccess(jdbcTemplate.update("UPDATE city_business_config SET is_open = ? WHERE city_id = ? AND business_id = ?",
                isOpen, cityId, businessId) > 0);
    }

    @Override
    public Result getAllBusiness() {
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM business ORDER BY business_id", new BeanPropertyRowMapper<>(Business.class)));
    }

    @Override
    public Result getLogs(String accessToken, Integer phoneType, String phoneNum, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getEnterpriseLogs(String accessToken) {
        throw new UnsupportedOperationException();
    }
}
