package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.InfoService;
import com.obneria.nkber.operation.model.entity.info.request.InformationAdd;
import com.obneria.nkber.operation.model.entity.info.request.InformationUpdate;
import com.obneria.nkber.operation.model.entity.info.response.AppraiseRecord;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class InfoServiceImpl implements InfoService {
    @Override
    public Result getInfos(String ticket, Integer cityId, String startTime, String endTime, String keyWord, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getInfoById(String ticket, Long infoId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addInfo(String ticket, InformationAdd informationAdd) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result deleteInfoById(String ticket, Long infoId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateInfo(String ticket, InformationUpdate informationUpdate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateStick(String ticket, Long infoId, Integer isStick) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<AppraiseRecord>> getKberAdvertisement(String ticket, Long infoId, Long userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateBelongCity(String ticket, Long infoId, Integer cityId) {
        throw new UnsupportedOperationException();
    }
}
