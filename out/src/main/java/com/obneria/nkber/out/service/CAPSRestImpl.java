/*
 * Receives CAPS notices over REST and forwards each as a callback to the Dubbo callback services.
 * applyDeduct picks one of three callbacks by the notice's type code, builds that callback's
 * parameter from the content, and turns the callback's boolean answer into a 0000 or 9999
 * CAPSBizResponse; the outer CAPSResult is a success either way. tokenNoties copies the token
 * notice into a TokenCallbackParam, and binding hands its parameter straight on; both wrap the
 * callback's answer in a success Result. The ObjectMapper is used only to parse the purchase
 * notice's extField JSON.
 */
package com.obneria.nkber.out.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.out.api.dubbo.NkberOperationCallbackService;
import com.obneria.nkber.out.api.dubbo.NkberServerCallbackService;
import com.obneria.nkber.out.api.rest.CAPSRest;
import com.obneria.nkber.out.model.dto.dubbo.DeductApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.TokenCallbackParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizRequestParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizResponse;
import com.obneria.nkber.out.model.dto.rest.CAPSBizTokenNotiesParam;
import com.obneria.nkber.out.model.dto.rest.CAPSResult;
import com.obneria.nkber.out.model.dto.rest.ContentParam;

import org.springframework.stereotype.Service;

@Service
public class CAPSRestImpl implements CAPSRest {
    /** 申购申请结果 */
    private static final String TYPE_PURCHASE_APPLY = "01";
    /** 代扣申请签约结果 */
    private static final String TYPE_DEDUCT_APPLY = "02";
    /** 代扣结果 */
    private static final String TYPE_DEDUCT = "03";

    private final NkberOperationCallbackService operationCallbackService;
    private final NkberServerCallbackService serverCallbackService;
    private final ObjectMapper objectMapper;

    public CAPSRestImpl(NkberOperationCallbackService operationCallbackService, NkberServerCallbackService serverCallbackService,
                        ObjectMapper objectMapper) {
        this.operationCallbackService = operationCallbackService;
        this.serverCallbackService = serverCallbackService;
        this.objectMapper = objectMapper;
    }

    @Override
    public CAPSResult<CAPSBizResponse> applyDeduct(CAPSBizRequestParam param) {
        // A null param or reqContent ends in NullPointerException here or at the first type check,
        // before any callback runs.
        ContentParam content = param.getReqContent();
        boolean handled;
        // Type 01 is a purchase application result; its mid and protocol id are read from the
        // extField JSON, not from the content's own fields.
        if (TYPE_PURCHASE_APPLY.equals(content.getType())) {
            // A non-JSON extField throws IllegalArgumentException from readExtField, so the
            // request fails instead of being answered with 9999.
            JsonNode extField = readExtField(content.getExtField());
            PurchaseApplyCallbackParam callback = new PurchaseApplyCallbackParam();
            callback.setReqSerial(content.getReqSerial());
            callback.setStatus(content.getStatus());
            // path never returns null, and asText(null) gives null for a missing key or a JSON
            // null; e.g. extField {"mid":"M1"} gives mid M1 and a null protocol id without
            // throwing.
            callback.setMid(extField.path("mid").asText(null));
            callback.setProtocalId(extField.path("protocolId").asText(null));
            // Purchase results go to the server callback service, while the two deduct types below
            // go to the operation callback service.
            handled = serverCallbackService.purchaseApplyCallback(callback);
        } else if (TYPE_DEDUCT_APPLY.equals(content.getType())) {
            DeductApplyCallbackParam callback = new DeductApplyCallbackParam();
            callback.setReqSerial(content.getReqSerial());
            callback.setStatus(content.getStatus());
            handled = operationCallbackService.deductApplyCallback(callback);
        } else if (TYPE_DEDUCT.equals(content.getType())) {
            DeductCallbackParam callback = new DeductCallbackParam();
            callback.setReqSerial(content.getReqSerial());
            callback.setStatus(content.getStatus());
            handled = operationCallbackService.deductCallback(callback);
        } else {
            // An unknown or null type calls no service and is answered with 9999 rather than
            // thrown.
            handled = false;
        }
        CAPSBizResponse response = new CAPSBizResponse();
        // Both outcomes are wrapped by CAPSResult.createSuccess, so only respCode shows whether
        // the notice was handled; e.g. type 04 with serial S1 gives 9999 and a message ending in
        // 04 S1.
        response.setRespCode(handled ? "0000" : "9999");
        response.setRespMsg(handled ? "成功" : "未处理的通知: " + content.getType() + " " + content.getReqSerial());
        return CAPSResult.createSuccess(response);
    }

    @Override
    public Result tokenNoties(CAPSBizTokenNotiesParam param) {
        TokenCallbackParam callback = new TokenCallbackParam();
        callback.setMerchantId(param.getMerchantId());
        callback.setUid(param.getUid());
        callback.setMid(param.getMid());
        callback.setStatus(param.getStatus());
        callback.setToken(param.getToken());
        // The token callback's answer becomes the Result's data as it is; its value is not
        // checked.
        return Result.createSuccess(serverCallbackService.tokenCallback(callback));
    }

    @Override
    public Result binding(CAPSBizBindingRequestParam param) {
        return Result.createSuccess(serverCallbackService.bindingCallback(param));
    }

    /**
     * Parses the purchase notice's extField; Jackson's parse error is rethrown as
     * IllegalArgumentException that carries the raw text and the original cause.
     */
    private JsonNode readExtField(String extField) {
        try {
            return objectMapper.readTree(extField);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("extField is not JSON: " + extField, e);
        }
    }
}
