/*
 * Plain user record: id, login name, phone, display name and city.
 */
package com.obneria.nkber.operation.model.vo.msg;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * AppServiceImpl keys its user map on this id to join dispatch records to users. Two entries
     * with the same id collapse to the first.
     */
    private Long userId;

    private String loginName;

    private String userPhone;

    private String userName;

    /**
     * Integer here, while most other records in this module hold city ids as Long.
     */
    private Integer cityId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
