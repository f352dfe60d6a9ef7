package com.obneria.nkber.out.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.out.api.rest.CAPSRest;
import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSBizTokenNotiesParam;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;

import org.springframework.stereotype.Service;

@Service
public class CAPSRestImpl implements CAPSRest {
    @Override
    public CAPSResult<CAPSBizResponse> applyDeduct(CAPSBizRequestParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result tokenNoties(CAPSBizTokenNotiesParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result bing(CAPSBizBindingRequestParam param) {
        throw new UnsupportedOperationException();
    }
}
