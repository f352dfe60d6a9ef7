package com.obneria.nkber.out.api.dubbo;

import com.obneria.nkber.out.model.dto.dubbo.DeductApplyCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductCallbackParam;
import com.obneria.nkber.out.model.dto.dubbo.DeductFileCallbackParam;

import java.util.List;

/**
 * 南科经办系统回调接口
 */
public interface NkberOperationCallbackService {

    /**
     * 用户代扣申请签约结果通知接口
     * @param param
     */
    boolean deductApplyCallback(DeductApplyCallbackParam param);

    /**
     * 代扣通知接口
     * @param param
     */
    boolean deductCallback(DeductCallbackParam param);

    /**
     * 代扣文件通知接口
     * @param param
     */
    boolean deductFileCallback(List<DeductFileCallbackParam> param);

}
