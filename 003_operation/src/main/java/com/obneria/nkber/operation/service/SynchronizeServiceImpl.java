package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.SynchronizeService;

import org.springframework.stereotype.Service;

@Service
public class SynchronizeServiceImpl implements SynchronizeService {
    @Override
    public Result synchronizationBroker(String authorization) {
        throw new UnsupportedOperationException();
    }
}
