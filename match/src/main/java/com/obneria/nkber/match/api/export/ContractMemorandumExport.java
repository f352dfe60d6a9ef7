package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.entity.ContractMemorandum;

import java.util.List;

/**
 * 草签协议
 */
public interface ContractMemorandumExport {
    /**
     * 根据userId和brokerId获取草签协议
     * @param userId
     * @param brokerId
     * @return
     */
    Result<List<ContractMemorandum>> getContractMemorandumByUserIdAndBrokerId(Long userId, Long brokerId);

    /**
     * 根据偏好id获取草签协议
     * @param preferenceId
     * @return
     */
    Result<List<ContractMemorandum>> getContractMemorandumByPreferenceId(Long preferenceId);
}
