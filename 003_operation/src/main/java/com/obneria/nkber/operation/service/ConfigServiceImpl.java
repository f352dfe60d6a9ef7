package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.ConfigService;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ConfigServiceImpl implements ConfigService {
    @Override
    public Result addAllCityBusinessConfig(String authorization, Map<String, Integer> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getCityBusinessDetail(String authorization, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getBusinessConfig(String authorization, Integer cityId, Integer businessId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> getBusinessSwitch(String authorization, UpdatePosition updatePosition) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> updateBusinessIsOpen(String authorization, UpdateIsOpen updateIsOpen) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getEntrances(String authorization, Integer cityId, Integer entranceType, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateEntranceByConfigurationId(String authorization, Integer cityId, Integer entranceType, Integer moduleType, Long moduleId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getModules(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getModuleByType(String authorization, Integer type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getModuleById(String authorization, Long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addModule(String authorization, String title, Integer type, String content, String unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result deleteModule(String authorization, Long moduleId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getOpenKberCity(String authorization) {
        throw new UnsupportedOperationException();
    }
}
