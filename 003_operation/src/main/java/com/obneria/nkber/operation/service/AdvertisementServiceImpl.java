package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.AdvertisementService;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementAdd;
import com.obneria.nkber.operation.model.entity.advertisement.AdvertisementUpdate;

import org.springframework.stereotype.Service;

@Service
public class AdvertisementServiceImpl implements AdvertisementService {
    @Override
    public Result getAdvertisements(String accessToken) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getAdvertisement(String accessToken, Long adId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addAdvertisement(String accessToken, AdvertisementAdd advertisementAdd) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateAdvertisement(String accessToken, AdvertisementUpdate advertisementUpdate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result deleteAdvertisement(String accessToken, Long adId) {
        throw new UnsupportedOperationException();
    }
}
