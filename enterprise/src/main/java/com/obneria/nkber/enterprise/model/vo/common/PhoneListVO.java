/*
 * Carries the phone numbers for EnterpriseExport.getEmployeeListByPhone, where a null or empty
 * list yields an empty result.
 */
package com.obneria.nkber.enterprise.model.vo.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class PhoneListVO implements Serializable {

    @ApiModelProperty("手机号列表")
    @JsonProperty("phoneList")
    private List<String> phoneList;

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }
}
