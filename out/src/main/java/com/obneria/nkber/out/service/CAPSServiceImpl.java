/*
 * Serves the CAPSService contract by handing each call on to CapsClient. The product calls and
 * getProtocols pass their arguments through untouched. applyDeduct and doDeduct build a
 * DeductParam from their separate arguments and stamp it with a new request serial, and getDeducts
 * wraps a CAPS request serial in a QueryDeductParam. No result is checked or changed on the way
 * back.
 */
package com.obneria.nkber.out.service;

import com.obneria.nkber.out.api.dubbo.CAPSService;
import com.obneria.nkber.out.client.CapsClient;
import com.obneria.nkber.out.model.dto.dubbo.DeductParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductManageResult;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryParam;
import com.obneria.nkber.out.model.dto.dubbo.ProductQueryResult;
import com.obneria.nkber.out.model.dto.dubbo.ProtocolResult;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductParam;
import com.obneria.nkber.out.model.dto.dubbo.QueryDeductResult;

import java.math.BigDecimal;
import java.util.UUID;

import org.springframework.stereotype.Service;

@Service
public class CAPSServiceImpl implements CAPSService {
    private final CapsClient capsClient;

    public CAPSServiceImpl(CapsClient capsClient) {
        this.capsClient = capsClient;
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
        DeductParam param = new DeductParam();
        param.setSystemId(systemId);
        param.setMid(mid);
        param.setCurrentProductId(currentProductId);
        param.setAppId(appId);
        // A new serial is made on each call, so a retried application carries a different serial
        // from the first attempt.
        param.setReqSerial(newReqSerial());
        return capsClient.applyDeduct(param);
    }

    @Override
    public DeductResult doDeduct(String systemId, String appId, String dealId, String batchId, BigDecimal transAmount) {
        // Unlike applyDeduct, this param carries deal id, batch id and amount and leaves mid and
        // currentProductId unset, so they stay null.
        DeductParam param = new DeductParam();
        param.setSystemId(systemId);
        param.setAppId(appId);
        param.setDealId(dealId);
        param.setBatchId(batchId);
        param.setTransAmount(transAmount);
        param.setReqSerial(newReqSerial());
        return capsClient.doDeduct(param);
    }

    @Override
    public ProtocolResult getProtocols(String systemId, String userId, String currentProductId, String queryType, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are Integer and reach CapsClient as given, null included; no
        // default is applied here.
        return capsClient.getProtocols(systemId, userId, currentProductId, queryType, pageNum, pageSize);
    }

    @Override
    public QueryDeductResult getDeducts(String capsReqSerial) {
        QueryDeductParam param = new QueryDeductParam();
        // Only the request serial is set on the query, so a deduct can be looked up only by the
        // serial it was sent with.
        param.setReqSerial(capsReqSerial);
        return capsClient.getDeduct(param);
    }

    /**
     * A random UUID with its four hyphens removed, giving 32 lowercase hex characters; e.g.
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
     */
    private static String newReqSerial() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
