package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.operation.api.rest.RCBOperationService;
import com.obneria.nkber.operation.model.bo.IdentificationchipsKeyRequest;
import com.obneria.nkber.operation.model.bo.IdentificationchipsResponse;
import com.obneria.nkber.operation.model.bo.PosListResponse;
import com.obneria.nkber.operation.model.bo.RCBProductUpdateRequest;
import com.obneria.nkber.operation.model.entity.city.City;
import com.obneria.nkber.operation.model.entity.rcb.IdentificationchipsPara;
import com.obneria.nkber.operation.model.vo.rcb.ApplyDeductRequest;
import com.obneria.nkber.operation.model.vo.rcb.BuildingListResponse;
import com.obneria.nkber.operation.model.vo.rcb.CapacityUpdateOperation;
import com.obneria.nkber.operation.model.vo.rcb.RCBOrderRecordList;
import com.obneria.nkber.operation.model.vo.rcb.TransferTransaction;
import com.obneria.nkber.server.model.vo.rcb.OrderQueryParam;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RCBOperationServiceImpl implements RCBOperationService {
    @Override
    public Result getIdentificationchipsList(String authorization, Long cityId, String keyword, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> addIdentificationchips(String authorization, IdentificationchipsPara identificationchipsPara) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<BuildingListResponse>> getBuildingList(String authorization, String keyword) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateOperation(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result transferTransaction(String authorization, TransferTransaction transferTransaction) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getRCBUserList(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result getCapitalpool(String authorization, Long buildingId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> publishProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> downShelvesProduct(IdentificationchipsKeyRequest identificationchipsKeyRequest, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Boolean> updateProduct(RCBProductUpdateRequest rcbProductUpdateRequest, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<PosListResponse>> getPosList(Long buildingId, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<City>> getCites(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<IdentificationchipsResponse> getProductDetail(Long identificationchipsId, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<RCBOrderRecordList> getRcbOrderList(String authorization, OrderQueryParam orderQueryParam) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result initDeductRecord(String authorization, ApplyDeductRequest applyDeductRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateCapacity(String authorization, CapacityUpdateOperation entity) {
        throw new UnsupportedOperationException();
    }
}
