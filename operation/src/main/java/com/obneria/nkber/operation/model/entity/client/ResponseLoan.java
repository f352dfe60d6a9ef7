/*
 * Serializable response object for one loan product: an id, a name, two descriptions, three
 * addresses, a limit, a rate with its type, a term string and a hot flag. Fields are set and read
 * only through plain accessors, and none is checked or derived from another.
 */
package com.obneria.nkber.operation.model.entity.client;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 金融贷款信息
 */
public class ResponseLoan implements Serializable {
    @ApiModelProperty(value = "编号")
    private Long kid;
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "描述")
    private String desc;
    @ApiModelProperty(value = "1.4.5版新描述")
    private String descNew;
    /**
     * url, forwardUrl and newForwardUrl are independent fields; setting one leaves the others
     * untouched.
     */
    @ApiModelProperty(value = "url")
    private String url;
    @ApiModelProperty(value = "页面跳转的url")
    private String forwardUrl;
    @ApiModelProperty(value = "新的页面跳转的url")
    private String newForwardUrl;
    /**
     * Limit is a boxed Integer and may be null; this class does not fix its unit.
     */
    @ApiModelProperty(value = "贷款额度")
    private Integer limit;
    /**
     * Rate is a primitive double, unlike the boxed fields around it, so it defaults to 0.0 rather
     * than null and cannot show that no rate was set. Its meaning depends on interestType: 0.05
     * with type 1 is a daily figure, and with type 2 a yearly one.
     */
    @ApiModelProperty(value = "利率")
    private double interestRate;
    @ApiModelProperty(value = "利率类型 1-日利率 2-年利率")
    private Integer interestType;
    @ApiModelProperty(value = "期限")
    private String duration;
    @ApiModelProperty(value = "属于热门贷款类型 0-否 1-是")
    private Integer isHot;

    public Long getKid() {
        return kid;
    }

    public void setKid(Long kid) {
        this.kid = kid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescNew() {
        return descNew;
    }

    public void setDescNew(String descNew) {
        this.descNew = descNew;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getNewForwardUrl() {
        return newForwardUrl;
    }

    public void setNewForwardUrl(String newForwardUrl) {
        this.newForwardUrl = newForwardUrl;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public Integer getInterestType() {
        return interestType;
    }

    public void setInterestType(Integer interestType) {
        this.interestType = interestType;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }
}
