package com.obneria.nkber.out.api.dubbo;

import com.obneria.nkber.out.model.dto.dubbo.PurchaseApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.PurchaseFileCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.TokenCallbackParam;
import com.obneria.nkber.out.model.dto.rest.CAPSBizBindingRequestParam;

import java.util.List;

/**
 * 南科服务端系统回调接口
 */
public interface NkberServerCallbackService {

    /**
     * token通知
     * @param param
     * @return
     */
    boolean tokenCallback(TokenCallbackParam param);

    /**
     * 用户申购申请结果通知接口
     * @param param
     */
    boolean purchaseApplyCallback(PurchaseApplyCallbackParam param);

    /**
     * 根据批次号下载申购文件通知接口
     * @param param
     */
    boolean purchaseFileCallback(List<PurchaseFileCallbackParam> param);
    /**
     * 绑定银行卡回调接口
     */
    boolean bindingCallback(CAPSBizBindingRequestParam param);

}
