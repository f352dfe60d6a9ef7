/*
 * Adapts account and company data fetched through EnterpriseExport into this module's response
 * types, moving fields with copy. getEnterpriseAccounts joins one page of accounts with the full
 * company and city lists and fetches an employee count for each account. The other methods pass a
 * call through or reshape one EnterpriseExport list. Nothing is kept between calls, and every
 * request fetches what it needs again.
 */
package com.obneria.nkber.operation.service;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.enterprise.api.export.common.EnterpriseExport;
import com.obneria.nkber.enterprise.model.entity.City;
import com.obneria.nkber.enterprise.model.entity.Company;
import com.obneria.nkber.enterprise.model.vo.account.AccountListVO;
import com.obneria.nkber.enterprise.model.vo.account.AccountUpdateVO;
import com.obneria.nkber.operation.api.rest.EnterpriseService;
import com.obneria.nkber.operation.model.bo.EnterpriseAccountResponse;
import com.obneria.nkber.operation.model.bo.EnterpriseAccountResponseWithCount;
import com.obneria.nkber.operation.model.entity.Enterprise;
import com.obneria.nkber.operation.model.vo.account.AccountAddVO;
import com.obneria.nkber.operation.model.vo.account.AccountVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseServiceImpl implements EnterpriseService {
    private final EnterpriseExport enterpriseExport;

    public EnterpriseServiceImpl(EnterpriseExport enterpriseExport) {
        this.enterpriseExport = enterpriseExport;
    }

    @Override
    public Result<EnterpriseAccountResponseWithCount> getEnterpriseAccounts(String authorization, Integer pageIndex, Integer pageSize, String keyWord, Integer cityId) {
        // pageIndex counts from 1 and is turned into a row offset: page 3 with size 20 starts at
        // offset 40. Both values must be non-null for the arithmetic.
        AccountListVO list = enterpriseExport.getAccounts((pageIndex - 1) * pageSize, pageSize, cityId, keyWord).getData();
        // Collectors.toMap throws IllegalStateException on a repeated key, so company ids here and
        // city ids below must be unique in what EnterpriseExport returns.
        Map<Long, Company> companies = enterpriseExport.getCompanies().getData().stream()
                .collect(Collectors.toMap(Company::getCompanyId, Function.identity()));
        Map<Integer, String> cityNames = enterpriseExport.getCities().getData().stream()
                .collect(Collectors.toMap(City::getCityId, City::getCityName));
        List<EnterpriseAccountResponse> accounts = new ArrayList<>();
        // This fully qualified AccountVO is the enterprise module's type. It is separate from the
        // imported operation AccountVO that getAllEnterpriseAccounts returns.
        for (com.obneria.nkber.enterprise.model.vo.account.AccountVO account : list.getAccounts()) {
            EnterpriseAccountResponse response = copy(account, new EnterpriseAccountResponse());
            // An account whose admin company is not in the list keeps null city fields. A company
            // whose city id is missing from the city list gets a null city name.
            Company company = companies.get(account.getAdminCompanyId());
            if (company != null) {
                response.setCompanyCityId(company.getCompanyCityId());
                response.setCompanyCityName(cityNames.get(company.getCompanyCityId()));
            }
            // This makes one remote call per account, so a page of 20 costs 20 getEmployeeCount
            // calls on top of the three list calls.
            response.setEmployeeNum(enterpriseExport.getEmployeeCount(account.getAdminCompanyId()).getData());
            accounts.add(response);
        }
        EnterpriseAccountResponseWithCount result = new EnterpriseAccountResponseWithCount();
        result.setAccounts(accounts);
        // count is the total that getAccounts reports, not the size of this page, so callers can
        // work out the number of pages.
        result.setCount(list.getCount());
        return Result.createSuccess(result);
    }

    @Override
    public Result<List<AccountVO>> getAllEnterpriseAccounts(String authorization) {
        return Result.createSuccess(enterpriseExport.getAllAccounts().getData().stream()
                .map(account -> copy(account, new AccountVO())).collect(Collectors.toList()));
    }

    @Override
    public Result addAdmin(AccountAddVO accountAddVO, String authorization) {
        // The incoming operation AccountAddVO is copied into the enterprise module's AccountAddVO.
        // Only properties with matching names and compatible types carry over.
        return enterpriseExport.addAdmin(copy(accountAddVO, new com.obneria.nkber.enterprise.model.vo.account.AccountAddVO()));
    }

    @Override
    public Result updateAdmin(AccountUpdateVO accountUpdateVO, String authorization) {
        return enterpriseExport.updateAdmin(accountUpdateVO);
    }

    @Override
    public Result<List<Enterprise>> getEnterprises(String authorization) {
        return Result.createSuccess(enterpriseExport.getCompanies().getData().stream()
                .map(company -> copy(company, new Enterprise())).collect(Collectors.toList()));
    }

    @Override
    public Result<Enterprise> getEnterprise(String authorization, Long companyId) {
        // Scans the whole company list for the id. When none matches, the answer is a success
        // Result holding null.
        return Result.createSuccess(enterpriseExport.getCompanies().getData().stream()
                .filter(company -> companyId.equals(company.getCompanyId()))
                .map(company -> copy(company, new Enterprise())).findFirst().orElse(null));
    }

    /**
     * BeanUtils.copyProperties copies each readable source property to a writable target property
     * with the same name and an assignable type. Returning target lets the copy be used inline
     * inside stream maps.
     */
    private static <T> T copy(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
