package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.entity.ContractMemorandum;

/**
 * 草签协议
 */
public interface ContractExport {
    /**
     * 新增协议草签
     * @param contractMemorandum
     * @return
     */
    Result<Boolean> addMemorandum(ContractMemorandum contractMemorandum);
}
