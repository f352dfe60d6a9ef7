package com.obneria.nkber.out.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.out.api.rest.IGreetService;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;

import org.springframework.stereotype.Service;

@Service
public class IGreetServiceImpl implements IGreetService {
    @Override
    public Result hi(String name) {
        return Result.createSuccess("hi, " + name);
    }

    @Override
    public CAPSResult<CAPSBizResponse> httpInvokerTest(String loginName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String DeductFile(String date) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public String PurchaseFile(String date) throws Exception {
        throw new UnsupportedOperationException();
    }
}
