package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.MsgService;

import org.springframework.stereotype.Service;

@Service
public class MsgServiceImpl implements MsgService {
    @Override
    public Result getUserByUk(String userToken) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getUserByLoginName(String loginName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getMsg(String ticket, String userLoginName, String brokerLoginName, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getFromUserMsgList(String ticket, String loginName, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getFromBrokerList(String ticket, String loginName, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getFromUserMsg(String userLoginName, String brokerLoginName, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getFromBrokerMsg(String userLoginName, String brokerLoginName, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }
}
