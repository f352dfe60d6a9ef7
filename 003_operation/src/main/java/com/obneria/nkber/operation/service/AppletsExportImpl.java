package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.export.AppletsExport;
import com.obneria.nkber.server.model.bo.AppletsResponse;
import com.obneria.nkber.server.model.dto.ContentDetailDTO;
import com.obneria.nkber.server.model.dto.TravelAssistantDTO;
import com.obneria.nkber.server.model.dto.UpdateTravelAssistantDTO;
import com.obneria.nkber.server.model.dto.WxUserInfoDTO;

import org.springframework.stereotype.Service;

@Service
public class AppletsExportImpl implements AppletsExport {
    @Override
    public Result<String> getTravelGuildVideo() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<AppletsResponse> getTravelAppletsIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<ContentDetailDTO> getContentDetail(Long articleId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Long> saveWxUserinfo(String userInfoJson, String openId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> saveForward(Long infoId, Long recommendLogId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> saveUserMobile(Long wxUserInfoId, String mobile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> updateTravelAssistant(UpdateTravelAssistantDTO dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<TravelAssistantDTO> getTravelAssistantByInfoId(Long infoId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<WxUserInfoDTO> getWxUserInfoByInfoId(Long infoId) {
        throw new UnsupportedOperationException();
    }
}
