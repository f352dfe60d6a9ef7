package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.PushService;
import com.obneria.nkber.operation.model.vo.pushrecord.PushImmediatelyParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordAddRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordQueryParam;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordRevokeRequest;
import com.obneria.nkber.operation.model.vo.pushrecord.PushRecordUpdateRequest;

import org.springframework.stereotype.Service;

@Service
public class PushServiceImpl implements PushService {
    @Override
    public Result searchNews(String adminId, String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getNewsDetail(String adminId, Long newsId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getPushRecordDetail(String adminId, Long pushRecordId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addPushRecord(String adminId, PushRecordAddRequest param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updatePushRecord(String adminId, PushRecordUpdateRequest param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getPushRecord(String adminId, PushRecordQueryParam queryParam) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result revoke(String adminId, PushRecordRevokeRequest param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result pushImmediately(PushImmediatelyParam param) {
        throw new UnsupportedOperationException();
    }
}
