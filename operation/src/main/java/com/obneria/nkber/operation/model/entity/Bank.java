/*
 * Holds a bank's id, its name and a hot flag as a plain serializable record.
 */
package com.obneria.nkber.operation.model.entity;

import java.io.Serializable;

/**
 * 银行
 */
public class Bank implements Serializable {
    //银行id
    private Long bankId;
    //银行名称
    private String bankName;
    //是否热门 0-否 1-是
    private Integer isHot;

    public Long getBankId() {
        return bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The field comment gives 0 or 1 as the values, but the class accepts any Integer, including
     * null.
     */
    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }
}
