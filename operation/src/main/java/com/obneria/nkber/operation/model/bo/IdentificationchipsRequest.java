/*
 * Carries the fields of a subscription product (ids, product and building details, price, weekly
 * rate, status and a sequence of lifecycle dates) as a Jackson-serializable request bean. Values
 * pass through getters and setters only, with no validation. Five string setters trim their input
 * and keep null as null; every other setter stores its argument unchanged.
 */
package com.obneria.nkber.operation.model.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class IdentificationchipsRequest implements Serializable {

    /**
     * Product id. It is a nullable Long, so an absent key leaves it null rather than 0.
     */
    @ApiModelProperty(value = "认筹宝产品id")
    @JsonProperty("identificationchipsId")
    private Long identificationchipsId;
    
    /**
     * The setter trims this value.
     */
    @ApiModelProperty(value = "指令编号")
    @JsonProperty("instructionNumber")
    private String instructionNumber;

    /**
     * City id, a nullable Long with no range check.
     */
    @ApiModelProperty(value = "楼盘城市")
    @JsonProperty("cityId")
    private Long cityId;
    
    /**
     * 点位id
     */
    @ApiModelProperty(value = "")
    @JsonProperty("posId")
    private String posId;
    
    /**
     * 产品编号
     */
    @ApiModelProperty(value = "产品编号")
    @JsonProperty("productNum")
    private String productNum;

    /**
     * 产品名称
     */
    @ApiModelProperty(value = "产品名称")
    @JsonProperty("productName")
    private String productName;

    /**
     * 楼盘Id
     */
    @ApiModelProperty(value = "楼盘Id")
    @JsonProperty("buildingId")
    private Long buildingId;
    
    /**
     * 楼盘名称
     */
    @ApiModelProperty(value = "楼盘名称")
    @JsonProperty("buildingName")
    private String buildingName;

    /**
     * 产品价格
     */
    @ApiModelProperty(value = "认筹单价 元*10000")
    @JsonProperty("productPrice")
    private Long productPrice;

    /**
     * 周收益率
     */
    @ApiModelProperty(value = "收益率 去百分比 *1000")
    @JsonProperty("rateWeek")
    private Long rateWeek;

    /**
     * Status code: 1 unpublished, 2 open for subscription, 3 frozen, 4 repaying. The setter
     * accepts any Byte, including values outside 1 to 4.
     */
    @ApiModelProperty(value = "状态  1未发布 2认筹中 3冻结中 4回款中")
    @JsonProperty("status")
    private Byte status;

    /**
     * 这个是开始日期
     */
    @ApiModelProperty(value = "发布时间")
    @JsonProperty("beginDate")
    private Date beginDate;

    /**
     * 结束日期
     */
    @ApiModelProperty(value = "下架时间")
    @JsonProperty("endDate")
    private Date endDate;

    /**
     * 冻结日期
     */
    @ApiModelProperty(value = "冻结时间  也就是开始时间")
    @JsonProperty("frozenDate")
    private Date frozenDate;

    /**
     * 解冻日期
     */
    @ApiModelProperty(value = "解冻时间  也就是最晚到期时间")
    @JsonProperty("unfrozenDate")
    private Date unfrozenDate;

    /**
     * 强制执行日期
     */
    @ApiModelProperty(value = "强制执行时间  也就是自动赎回时间")
    @JsonProperty("withdrawDate")
    private Date withdrawDate;

    /**
     * 活动描述
     */
    @ApiModelProperty(value = "活动描述")
    @JsonProperty("description")
    private String description;

    public Long getIdentificationchipsId() {
        return identificationchipsId;
    }

    public void setIdentificationchipsId(Long identificationchipsId) {
        this.identificationchipsId = identificationchipsId;
    }

    public String getInstructionNumber() {
        return instructionNumber;
    }

    public void setInstructionNumber(String instructionNumber) {
        // Trim-or-null rule: " A1 " becomes "A1", and null is stored as null instead of throwing.
        // The productNum, productName, buildingName and description setters apply the same rule.
        this.instructionNumber = instructionNumber == null ? null : instructionNumber.trim();
    }

    public String getPosId() {
        return posId;
    }

    /**
     * Unlike the other string setters, posId is stored untrimmed, so surrounding spaces are kept.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum == null ? null : productNum.trim();
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName == null ? null : productName.trim();
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName == null ? null : buildingName.trim();
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long  getProductPrice() {
        return productPrice;
    }

    /**
     * Per the field annotation, the price is an integer in yuan times 10000: 1.5 yuan arrives as
     * 15000. Callers must scale the value; this setter does not.
     */
    public void setProductPrice(Long  productPrice) {
        this.productPrice = productPrice;
    }

    public Long getRateWeek() {
        return rateWeek;
    }

    /**
     * Per the annotation, the rate is the percentage figure times 1000: a rate written as 3.5%
     * arrives as 3500.
     */
    public void setRateWeek(Long rateWeek) {
        this.rateWeek = rateWeek;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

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

    /**
     * The frozen date doubles as the start time, per the field annotation.
     */
    public void setFrozenDate(Date frozenDate) {
        this.frozenDate = frozenDate;
    }

    public Date getUnfrozenDate() {
        return unfrozenDate;
    }

    /**
     * The unfrozen date is the latest maturity time, and withdrawDate below is the automatic
     * redemption time. No setter checks their order against each other.
     */
    public void setUnfrozenDate(Date unfrozenDate) {
        this.unfrozenDate = unfrozenDate;
    }

    public Date getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(Date withdrawDate) {
        this.withdrawDate = withdrawDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description == null ? null : description.trim();
    }
}
