/*
 * Holds the product fields that CAPSService passes to addProduct, editProduct and disableProduct,
 * which all take this one type. It carries an asset id, five dates and an amount.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.util.Date;

public class ProductManageParam implements Serializable {

    private static final long serialVersionUID = -8078975134772070184L;
    private String limitAssetId;

    private Date beginDate;

    private Date endDate;

    private Date frozenDate;

    private Date unFrozenDate;

    private Date withdrawDate;

    /**
     * A primitive double, so it reads 0.0 when never set and cannot use null to show that it is
     * absent.
     */
    private double transAmount;

    public String getLimitAssetId() {
        return limitAssetId;
    }

    public void setLimitAssetId(String limitAssetId) {
        this.limitAssetId = limitAssetId;
    }

    /**
     * Getters return the stored Date itself and setters keep the caller's instance, so changing
     * either Date changes this object.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getFrozenDate() {
        return frozenDate;
    }

    public void setFrozenDate(Date frozenDate) {
        this.frozenDate = frozenDate;
    }

    public Date getUnFrozenDate() {
        return unFrozenDate;
    }

    public void setUnFrozenDate(Date unFrozenDate) {
        this.unFrozenDate = unFrozenDate;
    }

    public Date getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(Date withdrawDate) {
        this.withdrawDate = withdrawDate;
    }

    public double getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(double transAmount) {
        this.transAmount = transAmount;
    }
}
