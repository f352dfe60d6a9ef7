/*
 * Holds one loan product's settings for a city: identity, on/off and listing flags, display order,
 * text, image and link, and the figures for limit, rate and term. It is a plain bean with no
 * logic. Every field is a boxed type or reference, so any of them may be null, and callers must
 * check before unboxing.
 */
package com.obneria.nkber.operation.model.vo.loan;

import java.io.Serializable;
import java.util.Date;

public class LoanConfig implements Serializable {

    //城市ID
    private Integer cityId;
    //贷款ID
    private Integer loanId;
    //贷款的名称
    private String loanTitle;
    //贷款是否开启
    private Integer isOpen;
    //是否在列表中展示
    private Integer isHot;
    //贷款顺序
    private Integer position;
    //创建时间
    private Date createTime;
    //系统更新时间
    private Date sysTime;
    //贷款详情
    private String loanDesc;
    //贷款新版详情
    private String loanDescNew;
    //贷款图片地址
    private String loanImg;
    //贷款跳转地址
    private String loanForwardUrl;
    //额度
    private Integer loanLimit;
    //月利率
    private Double loanInterestRate;
    //利率类型
    private Integer loanRateType;
    //贷款年限
    private String loanDuration;

    /**
     * Lets a serializer or caller build the object field by field through setters; every field
     * starts null.
     */
    public LoanConfig() {
    }

    /**
     * Sets only the six identity, flag and ordering fields; description, image, link, limit, rate,
     * duration and both timestamps stay null until their setters run.
     */
    public LoanConfig(Integer cityId, Integer loanId, String loanTitle, Integer isOpen, Integer isHot, Integer position) {
        this.cityId = cityId;
        this.loanId = loanId;
        this.loanTitle = loanTitle;
        this.isOpen = isOpen;
        this.isHot = isHot;
        this.position = position;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public String getLoanTitle() {
        return loanTitle;
    }

    public void setLoanTitle(String loanTitle) {
        this.loanTitle = loanTitle;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    /**
     * Takes any Integer; nothing here limits it to a yes/no pair of values, so the meaning of each
     * code is kept by the callers.
     */
    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date instance, and getCreateTime returns that same instance, so changing
     * it afterwards also changes this object.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    public String getLoanDesc() {
        return loanDesc;
    }

    public void setLoanDesc(String loanDesc) {
        this.loanDesc = loanDesc;
    }

    public String getLoanDescNew() {
        return loanDescNew;
    }

    public void setLoanDescNew(String loanDescNew) {
        this.loanDescNew = loanDescNew;
    }

    public String getLoanImg() {
        return loanImg;
    }

    public void setLoanImg(String loanImg) {
        this.loanImg = loanImg;
    }

    public String getLoanForwardUrl() {
        return loanForwardUrl;
    }

    public void setLoanForwardUrl(String loanForwardUrl) {
        this.loanForwardUrl = loanForwardUrl;
    }

    public Integer getLoanLimit() {
        return loanLimit;
    }

    public void setLoanLimit(Integer loanLimit) {
        this.loanLimit = loanLimit;
    }

    public Double getLoanInterestRate() {
        return loanInterestRate;
    }

    /**
     * Stored as given; no rounding or unit conversion happens here, so the scale the caller uses
     * is the one read back.
     */
    public void setLoanInterestRate(Double loanInterestRate) {
        this.loanInterestRate = loanInterestRate;
    }

    public Integer getLoanRateType() {
        return loanRateType;
    }

    public void setLoanRateType(Integer loanRateType) {
        this.loanRateType = loanRateType;
    }

    /**
     * Returned as free text rather than a number, so any parsing into years or months falls to the
     * reader.
     */
    public String getLoanDuration() {
        return loanDuration;
    }

    public void setLoanDuration(String loanDuration) {
        this.loanDuration = loanDuration;
    }
}
