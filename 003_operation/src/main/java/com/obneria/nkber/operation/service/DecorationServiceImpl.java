package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.DecorationService;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;

import org.springframework.stereotype.Service;

@Service
public class DecorationServiceImpl implements DecorationService {
    @Override
    public Result getDecorations(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getDecorationByCity(String authorization, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> turnToOpen(String authorization, UpdateIsOpen updateIsOpen) {
        throw new UnsupportedOperationException();
    }
}
