/*
 * Mutable holder for one account's login-attempt state: the account id, a lock flag, a
 * failed-attempt count and the time of the last attempt. Values are only stored and returned, and
 * nothing here raises the count or sets the lock.
 */
package com.obneria.nkber.operation.model.entity.account;

import java.util.Date;

/**
 * 账户尝试登录信息
 */
public class AccountAttemptInfo {
    /**
     * Boxed, so it stays null until set, while the int fields default to 0, which reads as
     * unlocked with no attempts.
     */
    private Long accountId;

    /**
     * 0：未锁定  1：已锁定
     */
    private int isLocked;

    /**
     * 失败尝试次数
     */
    private int attempt;

    /**
     * 最后尝试时间
     */
    private Date attemptTime;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public int getAttempt() {
        return attempt;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public Date getAttemptTime() {
        return attemptTime;
    }

    public void setAttemptTime(Date attemptTime) {
        this.attemptTime = attemptTime;
    }
}
