package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.model.vo.account.AccountUpdateVO;
import com.obneria.nkber.operation.api.rest.EnterpriseService;
import com.obneria.nkber.operation.model.bo.EnterpriseAccountResponseWithCount;
import com.obneria.nkber.operation.model.entity.Enterprise;
import com.obneria.nkber.operation.model.vo.account.AccountAddVO;
import com.obneria.nkber.operation.model.vo.account.AccountVO;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class EnterpriseServiceImpl implements EnterpriseService {
    @Override
    public Result<EnterpriseAccountResponseWithCount> getEnterpriseAccounts(String authorization, Integer pageIndex, Integer pageSize, String keyWord, Integer cityId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<AccountVO>> getAllEnterpriseAccounts(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result addAdmin(AccountAddVO accountAddVO, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result updateAdmin(AccountUpdateVO accountUpdateVO, String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<List<Enterprise>> getEnterprises(String authorization) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result<Enterprise> getEnterprise(String authorization, Long companyId) {
        throw new UnsupportedOperationException();
    }
}
