/*
 * Request body for updateAdmin: the AdministratorRequest fields plus the id of the administrator
 * to change.
 */
package com.obneria.nkber.enterprise.model.vo.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class AccountUpdateVO extends AdministratorRequest {

    @ApiModelProperty(value = "管理员Id")
    @JsonProperty(value = "adminId")
    private long adminId;

    public long getAdminId() {
        return adminId;
    }

    public void setAdminId(long adminId) {
        this.adminId = adminId;
    }
}
