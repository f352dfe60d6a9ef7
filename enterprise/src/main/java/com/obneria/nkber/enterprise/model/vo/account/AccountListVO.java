/*
 * Result of EnterpriseExportImpl.getAccounts: one page of accounts plus the total number of
 * accounts matching the same filters.
 */
package com.obneria.nkber.enterprise.model.vo.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class AccountListVO implements Serializable {

    @ApiModelProperty(value = "管理帐号")
    @JsonProperty(value = "accounts")
    private List<AccountVO> accounts;

    @ApiModelProperty(value = "管理帐号数量")
    @JsonProperty(value = "count")
    private Integer count;

    public List<AccountVO> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountVO> accounts) {
        this.accounts = accounts;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
