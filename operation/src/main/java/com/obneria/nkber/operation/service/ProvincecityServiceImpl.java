/*
 * Answers region lookups for the admin console from three sources. Provinces come from
 * EnterpriseExport, the city list from the local city table, and regions and districts from the
 * remote organization service over a CXF client built from the configured host URL. Every method
 * accepts adminId, and none of them uses it.
 */
package com.obneria.nkber.operation.service;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.operation.api.rest.ProvincecityService;
import com.obneria.nkber.operation.client.OrgClient;
import com.obneria.nkber.operation.model.dto.DistrictDTO;
import com.obneria.nkber.operation.model.entity.city.City;

import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ProvincecityServiceImpl implements ProvincecityService {
    private final JdbcTemplate jdbcTemplate;
    private final EnterpriseExport enterpriseExport;
    private final OrgClient orgClient;

    public ProvincecityServiceImpl(JdbcTemplate jdbcTemplate, EnterpriseExport enterpriseExport, @Value("${nkber.hosts.url}") String hostsUrl) {
        this.jdbcTemplate = jdbcTemplate;
        this.enterpriseExport = enterpriseExport;
        // Built once with Jackson for JSON; the true flag asks CXF for a proxy that can be shared
        // across threads.
        this.orgClient = JAXRSClientFactory.create(hostsUrl + "/org", OrgClient.class, List.of(new JacksonJsonProvider()), true);
    }

    @Override
    public Result getProvinces(String adminId) {
        // The Result from EnterpriseExport is passed through as is, not wrapped again.
        return enterpriseExport.getProvinces();
    }

    @Override
    public Result getCities(String adminId) {
        // Every row of the city table, in whatever order the database returns.
        return Result.createSuccess(jdbcTemplate.query("SELECT * FROM city", new BeanPropertyRowMapper<>(City.class)));
    }

    @Override
    public Result getProvince(Integer provinceId, String adminId) {
        return enterpriseExport.getProvince(provinceId);
    }

    @Override
    public Result getRegions(String adminId) {
        return Result.createSuccess(orgClient.getRegions());
    }

    @Override
    public Result getRegion(String adminId, Long regionId) {
        return Result.createSuccess(orgClient.getRegion(regionId));
    }

    @Override
    public Result<List<DistrictDTO>> findDistrictListByCityId(String adminId, Integer cityId, Integer exclude) {
        // A null exclude is sent as 1; any given value, 0 included, is passed unchanged.
        return Result.createSuccess(orgClient.getDistricts(cityId, exclude == null ? 1 : exclude));
    }
}
