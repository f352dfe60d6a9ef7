package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.BrokerService;
import com.obneria.nkber.operation.model.entity.broker.AttachTag;
import com.obneria.nkber.operation.model.entity.broker.BrokerPoolAdd;
import com.obneria.nkber.operation.model.entity.broker.OutletLogoBindModel;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BrokerServiceImpl implements BrokerService {
    @Override
    public Result getBrokersFromPool(String accessToken, Integer pageIndex, Integer pageSize, String keyWord, String cityName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addBrokerIntoPool(String accessToken, List<BrokerPoolAdd> brokerPoolAdds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result deleteBrokerFromPool(String accessToken, Long brokerId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getCompaniesFromXGJJ(String accessToken, Long cityId, String keyWord) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getBrokerByCompanyId(String accessToken, Long companyId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getTags() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result update(String accessToken, AttachTag attachTag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result bindOutletLogo(String accessToken, OutletLogoBindModel outletLogoBindModel) {
        throw new UnsupportedOperationException();
    }
}
