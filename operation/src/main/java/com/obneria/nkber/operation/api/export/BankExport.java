package com.obneria.nkber.operation.api.export;

import com.obneria.nkber.operation.model.entity.Bank;

import java.util.List;

/**
 * 银行相关Api
 *
 */
public interface BankExport {

    /**
     * 获取热门银行列表
     *
     * @return 银行信息
     */
    List<Bank> getHotBanks();

    /**
     * 根据模糊名称查询银行列表
     *
     * @return 银行信息
     */
    List<Bank> getBankByName(String name);
}
