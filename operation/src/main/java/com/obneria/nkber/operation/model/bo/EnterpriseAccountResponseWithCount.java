/*
 * One page of enterprise accounts together with the total number of accounts that matched the
 * filter. The count covers every match, so it can be larger than the page size.
 */
package com.obneria.nkber.operation.model.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EnterpriseAccountResponseWithCount implements Serializable {

    /**
     * Has no default, so the list is null until set.
     */
    @ApiModelProperty("分页后的list")
    @JsonProperty("accounts")
    private List<EnterpriseAccountResponse> accounts;

    /**
     * Integer, so an unset count serializes as null.
     */
    @ApiModelProperty("筛选后的账号总数")
    @JsonProperty("count")
    private Integer count;

    public List<EnterpriseAccountResponse> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<EnterpriseAccountResponse> accounts) {
        this.accounts = accounts;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
