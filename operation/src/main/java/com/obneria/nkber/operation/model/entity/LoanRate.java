package com.obneria.nkber.operation.model.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Each row pairs a loan-term range, loanTimeStart to loanTimeEnd, with one scaled rate. flag tells
 * the two product kinds apart.
 */
public class LoanRate implements Serializable {
    /**
     * Database Column Remarks:
     *   主键
     *
     * @mbggenerated
     */
    private Long rateId;

    /**
     * Database Column Remarks:
     *   标识(1、认筹宝利率  2、定投宝利率)
     *
     * @mbggenerated
     */
    private Integer flag;

    /**
     * Database Column Remarks:
     *   点位借款期限开始点
     *
     * @mbggenerated
     */
    private Byte loanTimeStart;

    /**
     * Database Column Remarks:
     *   点位借款期限结束点
     *
     * @mbggenerated
     */
    private Byte loanTimeEnd;

    /**
     * Database Column Remarks:
     *   点位借款利率*10000
     *
     * @mbggenerated
     */
    private Integer loanRate;

    /**
     * Database Column Remarks:
     *   贷款期限排序号
     *
     * @mbggenerated
     */
    private Integer sequence;

    /**
     * Database Column Remarks:
     *   是否删除 0 正常  9 删除
     *
     * @mbggenerated
     */
    private Byte isDeleted;

    /**
     * Database Column Remarks:
     *   系统时间
     *
     * @mbggenerated
     */
    private Date sysTime;

    /**
     * Database Column Remarks:
     *   创建时间
     *
     * @mbggenerated
     */
    private Date createTime;

    /**
     * @return the rateId
     */
    public Long getRateId() {
        return rateId;
    }

    /**
     * @param rateId the rateId to set
     */
    public void setRateId(Long rateId) {
        this.rateId = rateId;
    }

    /**
     * @return the flag
     */
    public Integer getFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * @return the loanTimeStart
     */
    public Byte getLoanTimeStart() {
        // A Byte, so term bounds are limited to -128..127, and a longer term does not fit in
        // either bound.
        return loanTimeStart;
    }

    /**
     * @param loanTimeStart the loanTimeStart to set
     */
    public void setLoanTimeStart(Byte loanTimeStart) {
        this.loanTimeStart = loanTimeStart;
    }

    /**
     * @return the loanTimeEnd
     */
    public Byte getLoanTimeEnd() {
        return loanTimeEnd;
    }

    /**
     * @param loanTimeEnd the loanTimeEnd to set
     */
    public void setLoanTimeEnd(Byte loanTimeEnd) {
        this.loanTimeEnd = loanTimeEnd;
    }

    /**
     * @return the loanRate
     */
    public Integer getLoanRate() {
        // The rate is scaled by 10000, so a rate of 0.0525 is stored as 525.
        return loanRate;
    }

    /**
     * @param loanRate the loanRate to set
     */
    public void setLoanRate(Integer loanRate) {
        this.loanRate = loanRate;
    }

    /**
     * @return the sequence
     */
    public Integer getSequence() {
        return sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * @return the isDeleted
     */
    public Byte getIsDeleted() {
        // Deletion is only a flag value. A deleted row keeps its data and has isDeleted 9, while a
        // live row has 0.
        return isDeleted;
    }

    /**
     * @param isDeleted the isDeleted to set
     */
    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @return the sysTime
     */
    public Date getSysTime() {
        return sysTime;
    }

    /**
     * @param sysTime the sysTime to set
     */
    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * @return the createTime
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
