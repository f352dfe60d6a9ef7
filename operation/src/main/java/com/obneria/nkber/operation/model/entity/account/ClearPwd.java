/*
 * Carries an admin login name and password with a system time for a clear-password operation, plus
 * a numeric id. Each field is set and read through plain accessors with no checks.
 */
package com.obneria.nkber.operation.model.entity.account;

import java.util.Date;

/**
 * 清除密码
 */
public class ClearPwd {

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;

    /**
     * 后台管理员的密码
     */
    private String adminPwd;

    /**
     * 后台管理员登录名
     */
    private String loginName;

    /**
     * 操作时系统时间
     */
    private Date sysTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdminPwd() {
        return adminPwd;
    }

    public void setAdminPwd(String adminPwd) {
        this.adminPwd = adminPwd;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
