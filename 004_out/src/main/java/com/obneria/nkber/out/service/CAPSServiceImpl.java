package com.obneria.nkber.out.service;

import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;

@Service
public class CAPSServiceImpl implements CAPSService {
    @Override
    public ProductManageResult addProduct(ProductManageParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProductManageResult editProduct(ProductManageParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProductManageResult disableProduct(ProductManageParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProductQueryResult queryProduct(ProductQueryParam param) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeductResult applyDeduct(String systemId, String mid, String currentProductId, String appId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeductResult doDeduct(String systemId, String appId, String dealId, String batchId, BigDecimal transAmount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ProtocolResult getProtocols(String systemId, String userId, String currentProductId, String queryType, Integer pageNum, Integer pageSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QueryDeductResult getDeducts(String capsReqSerial) {
        throw new UnsupportedOperationException();
    }
}
