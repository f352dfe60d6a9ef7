package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.FunctionService;

import org.springframework.stereotype.Service;

@Service
public class FunctionServiceImpl implements FunctionService {
    @Override
    public Result fileUpload(String data) {
        throw new UnsupportedOperationException();
    }
}
