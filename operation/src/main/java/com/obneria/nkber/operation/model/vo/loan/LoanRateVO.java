/*
 * Describes one loan interest rate entry, a rate for a range of loan terms under a given loan
 * kind, shaped for JSON responses with Swagger descriptions on each field.
 */
package com.obneria.nkber.operation.model.vo.loan;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 贷款利率配置响应实体
 */
public class LoanRateVO implements Serializable {

    @ApiModelProperty(value = "贷款利率id")
    private Long rateId;
    @ApiModelProperty(value = "标志 商贷为1 公积金为2")
    private Integer flag;
    /**
     * Byte holds -128 to 127, so the start and end terms are limited to that many months; 120
     * months, ten years, fits.
     */
    @ApiModelProperty(value = "贷款年限开始 单位：月")
    private Byte loanTimeStart;
    @ApiModelProperty(value = "贷款年限结束")
    private Byte loanTimeEnd;
    @ApiModelProperty(value = "贷款利率")
    private Double loanRate;
    @ApiModelProperty(value = "贷款利率的显示顺序")
    private Integer sequence;
    /**
     * Kept as a Byte flag only; this class does not act on it, so filtering deleted entries is up
     * to whoever reads them.
     */
    @ApiModelProperty(value = "是否删除  0不删除  1删除")
    private Byte isDeleted;
    /**
     * Jackson writes only the calendar day, taken in GMT+8: an instant at 20:00 UTC is 04:00
     * there, so it is written as the next day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    public Long getRateId() {
        return rateId;
    }

    public void setRateId(Long rateId) {
        this.rateId = rateId;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Byte getLoanTimeStart() {
        return loanTimeStart;
    }

    public void setLoanTimeStart(Byte loanTimeStart) {
        this.loanTimeStart = loanTimeStart;
    }

    public Byte getLoanTimeEnd() {
        return loanTimeEnd;
    }

    public void setLoanTimeEnd(Byte loanTimeEnd) {
        this.loanTimeEnd = loanTimeEnd;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Double getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(Double loanRate) {
        this.loanRate = loanRate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
