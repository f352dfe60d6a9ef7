package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AppService;
import com.obneria.nkber.operation.model.entity.app.request.CityManagementUpdate;

import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl implements AppService {
    @Override
    public Result getXGJJCities(String accessToken, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateCityManagement(String accessToken, CityManagementUpdate cityManagementUpdate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result synchronization() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateCityBusiness(String accessToken, Integer cityId, Integer businessId, Integer isOpen) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getAllBusiness() {
        throw new UnsupportedOperationException();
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
