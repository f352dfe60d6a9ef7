package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.LoanService;
import com.obneria.nkber.operation.model.vo.config.UpdateIsHot;
import com.obneria.nkber.operation.model.vo.config.UpdateIsOpen;
import com.obneria.nkber.operation.model.vo.config.UpdatePosition;

import org.springframework.stereotype.Service;

@Service
public class LoanServiceImpl implements LoanService {
    @Override
    public Result getLoanByCity(String ticket, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> addLoanByCity(Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> switchPosition(String ticket, UpdatePosition updatePosition) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> turnToHot(String ticket, UpdateIsHot updateIsHot) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> turnToOpen(String ticket, UpdateIsOpen updateIsOpen) {
        throw new UnsupportedOperationException();
    }
}
