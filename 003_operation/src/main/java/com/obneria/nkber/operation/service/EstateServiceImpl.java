package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.EstateService;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigMoveRequest;
import com.obneria.nkber.operation.model.vo.estate.EstateConfigOpenRequest;

import org.springframework.stereotype.Service;

@Service
public class EstateServiceImpl implements EstateService {
    @Override
    public Result getEstateConfigByCityId(String ticket, Long cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result move(String ticket, EstateConfigMoveRequest estateConfigMoveRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result openEstate(String ticket, EstateConfigOpenRequest estateConfigOpenRequest) {
        throw new UnsupportedOperationException();
    }
}
