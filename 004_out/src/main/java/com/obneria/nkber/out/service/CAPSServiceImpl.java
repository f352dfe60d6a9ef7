package com.obneria.nkber.out.service;

import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;

import java.math.BigDecimal;
import java.util.List;

import org.apache.cxf.jaxrs.client.JAXRSClientFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CAPSServiceImpl implements CAPSService {
    private final CapsClient capsClient;

    public CAPSServiceImpl(@Value("${nkber.hosts.url}") String hostsUrl) {
        this.capsClient = JAXRSClientFactory.create(hostsUrl + "/caps", CapsClient.class, List.of(new JacksonJsonProvider()), true);
    }

    @Override
    public ProductManageResult addProduct(ProductManageParam param) {
        return capsClient.addProduct(param);
    }

    @Override
    public ProductManageResult editProduct(ProductManageParam param) {
        return capsClient.editProduct(param);
    }

    @Override
    public ProductManageResult disableProduct(ProductManageParam param) {
        return capsClient.disableProduct(param);
    }

    @Override
    public ProductQueryResult queryProduct(ProductQueryParam param) {
        return capsClient.queryProduct(param);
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
