/*
 * Holds one product's query data: the same asset id, five dates and amount as ProductManageParam,
 * plus capacity, ratePreWeek and incomePreMillion. No serialVersionUID is declared, so the runtime
 * derives one from the class structure, and adding or renaming a field changes it.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.util.Date;

public class ProductQueryDetail implements Serializable {

    private String limitAssetId;

    private Date beginDate;

    private Date endDate;

    private Date frozenDate;

    private Date unFrozenDate;

    private Date withdrawDate;


    /**
     * This field and the three numeric fields below are primitives. An unset value therefore reads
     * as zero and cannot be told apart from a real zero.
     */
    private double transAmount;

    private int capacity;

    /**
     * Stored as a double; no rounding or range is applied here.
     */
    private double ratePreWeek;

    private double incomePreMillion;

    public String getLimitAssetId() {
        return limitAssetId;
    }

    public void setLimitAssetId(String limitAssetId) {
        this.limitAssetId = limitAssetId;
    }

    /**
     * Dates are shared by reference in both directions, so a caller that changes a returned Date
     * also changes this detail.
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

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public double getRatePreWeek() {
        return ratePreWeek;
    }

    public void setRatePreWeek(double ratePreWeek) {
        this.ratePreWeek = ratePreWeek;
    }

    public double getIncomePreMillion() {
        return incomePreMillion;
    }

    public void setIncomePreMillion(double incomePreMillion) {
        this.incomePreMillion = incomePreMillion;
    }
}
