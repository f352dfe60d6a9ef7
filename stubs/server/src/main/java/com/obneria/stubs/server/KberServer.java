/*
 * Stand-in for the Kber app server, the program outside this repository that implements NkberServerCallbackService:
 * it keeps what each call was handed and answers true.
 */
package com.obneria.stubs.server;

import com.obneria.nkber.out.api.dubbo.NkberServerCallbackService;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseFileCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.TokenCallbackParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

/**
 * Each of the four callbacks appends its argument, purchaseFileCallback's list as one entry, to
 * one copy-on-write list that getReceived returns directly.
 */
@Component
public class KberServer implements NkberServerCallbackService {
    private final List<Object> received = new CopyOnWriteArrayList<>();

    public List<Object> getReceived() {
        return received;
    }

    @Override
    public boolean tokenCallback(TokenCallbackParam param) {
        return received.add(param);
    }

    @Override
    public boolean purchaseApplyCallback(PurchaseApplyCallbackParam param) {
        return received.add(param);
    }

    @Override
    public boolean purchaseFileCallback(List<PurchaseFileCallbackParam> param) {
        return received.add(param);
    }

    @Override
    public boolean bindingCallback(CAPSBizBindingRequestParam param) {
        return received.add(param);
    }
}
