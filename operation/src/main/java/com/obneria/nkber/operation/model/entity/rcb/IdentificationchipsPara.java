/*
 * Describes a subscription product tied to a building: the city, position id, product number and
 * name, building, a scaled price and rate, and the dates for listing, freezing, unfreezing and
 * forced withdrawal. Prices and rates are stored as scaled whole numbers to avoid fractions, and
 * every date is a nullable java.util.Date with no ordering check.
 */
package com.obneria.nkber.operation.model.entity.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class IdentificationchipsPara implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4215087367294715803L;

    /**
     * The city id is a Long here, while the other classes in this package tree use Integer for
     * city ids.
     */
    @ApiModelProperty(value = "楼盘城市")
    private Long cityId;

    /**
     * The position id is text, not a number.
     */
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
     * The price is in yuan multiplied by 10000, so 12.5 yuan is stored as 125000, and callers must
     * divide by 10000 to show it.
     */
    @ApiModelProperty(value = "认筹单价 元*10000")
    private Long productPrice;

    /**
     * The rate is stored multiplied by 1000 as a whole number, and this class does no scaling in
     * either direction.
     */
    @ApiModelProperty(value = "收益率 去百分比 *1000")
    private Long rateWeek;

    /**
     * The begin and end dates mark when the product is listed and removed.
     */
    @ApiModelProperty(value = "发布时间")
    private Date beginDate;

    @ApiModelProperty(value = "下架时间")
    private Date endDate;

    /**
     * The annotations describe the frozen date as the start, the unfrozen date as the latest due
     * date, and the withdraw date as automatic redemption. The class does not check that these
     * dates are in order.
     */
    @ApiModelProperty(value = "冻结时间  也就是开始时间")
    private Date frozenDate;

    @ApiModelProperty(value = "解冻时间  也就是最晚到期时间")
    private Date unfrozenDate;

    @ApiModelProperty(value = "强制执行时间  也就是自动赎回时间")
    private Date withdrawDate;

    @ApiModelProperty(value = "活动描述")
    private String description;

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
}
