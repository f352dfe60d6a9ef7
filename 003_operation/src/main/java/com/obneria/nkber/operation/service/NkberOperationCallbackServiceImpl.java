package com.obneria.nkber.operation.service;

import com.obneria.nkber.out.api.dubbo.NkberOperationCallbackService;
import com.obneria.nkber.out.model.dto.dubbo.DeductApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductFileCallbackParam;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class NkberOperationCallbackServiceImpl implements NkberOperationCallbackService {
    @Override
    public boolean deductApplyCallback(DeductApplyCallbackParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deductCallback(DeductCallbackParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean deductFileCallback(List<DeductFileCallbackParam> param) {
        throw new UnsupportedOperationException();
    }
}
