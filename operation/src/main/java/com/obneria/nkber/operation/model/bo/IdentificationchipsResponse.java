/*
 * Describes one subscription product for API responses. It covers where the product sits (city,
 * building and point), how it is priced and what it yields, the dates of its life cycle, two
 * status fields and three CAPS figures. Values are kept exactly as set; the scaled integer units
 * are only documented in the Swagger annotations, and nothing here converts them.
 */
package com.obneria.nkber.operation.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class IdentificationchipsResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -2871045632190457712L;

    @ApiModelProperty(value = "认筹宝产品id")
    private Long identificationchipsId;

    @ApiModelProperty(value = "指令编号")
    private String instructionNumber;

    @ApiModelProperty(value = "楼盘城市")
    private Long cityId;

    @ApiModelProperty(value = "点位id")
    private String posId;

    @ApiModelProperty(value = "产品编号")
    private String productNum;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "楼盘Id")
    private Long buildingId;

    @ApiModelProperty(value = "楼盘名称")
    private String buildingName;

    /**
     * Price is a Long in yuan multiplied by 10000, so 12.5 yuan is stored as 125000 and must be
     * divided by 10000 for display.
     */
    @ApiModelProperty(value = "认筹单价 元*10000")
    private Long productPrice;

    /**
     * Scaled by 1000 per its annotation, so a stored 3500 stands for 3.5 before scaling. As a Long
     * it cannot hold anything finer than one thousandth.
     */
    @ApiModelProperty(value = "收益率 去百分比 *1000")
    private Long rateWeek;

    @ApiModelProperty(value = "发布时间")
    private Date beginDate;

    @ApiModelProperty(value = "下架时间")
    private Date endDate;

    @ApiModelProperty(value = "冻结时间  也就是开始时间")
    private Date frozenDate;

    @ApiModelProperty(value = "解冻时间  也就是最晚到期时间")
    private Date unfrozenDate;

    @ApiModelProperty(value = "强制执行时间  也就是自动赎回时间")
    private Date withdrawDate;

    @ApiModelProperty(value = "活动描述")
    private String description;

    /**
     * This scale (1 to 4) is separate from productStatus (0 to 2). Here 1 means unpublished, but
     * there 0 does, so the two values must not be compared directly.
     */
    @ApiModelProperty(value = "状态  1未发布 2认筹中 3冻结中 4回款中")
    private Byte status;

    @ApiModelProperty(value = "产品状态 0未发布 1已发布 2已下架")
    private Integer productStatus;

    @ApiModelProperty(value = "CAPS 产品容量")
    private Integer capacity;

    /**
     * A Double whose annotation gives no scale, unlike rateWeek, which is a Long scaled by 1000.
     * The two weekly-rate fields therefore use different units.
     */
    @ApiModelProperty(value = "CAPS 周收益率")
    private Double ratePreWeek;

    @ApiModelProperty(value = "CAPS 百万收益")
    private Double incomePreMillion;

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
        this.instructionNumber = instructionNumber;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
        this.buildingName = buildingName;
    }

    public Long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Long productPrice) {
        // Stores any value as given. Callers must already apply the times-10000 scaling, since no
        // conversion happens here.
        this.productPrice = productPrice;
    }

    public Long getRateWeek() {
        return rateWeek;
    }

    public void setRateWeek(Long rateWeek) {
        this.rateWeek = rateWeek;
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

    public void setFrozenDate(Date frozenDate) {
        this.frozenDate = frozenDate;
    }

    public Date getUnfrozenDate() {
        return unfrozenDate;
    }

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
        this.description = description;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        // Accepts any Byte; the 1 to 4 range in the annotation is not checked here.
        this.status = status;
    }

    public Integer getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(Integer productStatus) {
        // Accepts any Integer; the 0 to 2 range in the annotation is not checked here.
        this.productStatus = productStatus;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Double getRatePreWeek() {
        return ratePreWeek;
    }

    public void setRatePreWeek(Double ratePreWeek) {
        this.ratePreWeek = ratePreWeek;
    }

    public Double getIncomePreMillion() {
        return incomePreMillion;
    }

    public void setIncomePreMillion(Double incomePreMillion) {
        this.incomePreMillion = incomePreMillion;
    }
}
