package com.obneria.nkber.operation.api.export;

import com.obneria.nkber.operation.model.entity.LoanRate;

import java.util.List;

/**
 * 贷款利率 Export
 *
 */
public interface LoanRateExport {

    /**
     * 跟传入的类型，返回对应类型的利率信息
     *
     * @param type 0：目前利率信息   1：之前的利率信息
     *
     * @return List<LoanRate> 利率信息集合
     */
    List<LoanRate> getLoanRateInfo(Integer type);

}
