/*
 * Holds one subscriber's view of a subscription: the name, customer, ID and card numbers, the
 * building, the unit price and weekly rate, a status code, and the freeze, latest unfreeze and
 * forced redemption dates. No field carries @JsonProperty or @JsonFormat, so the JSON names come
 * from the getters and the dates are rendered by the mapper's own settings.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class RCBUser implements Serializable{
	
	@ApiModelProperty( value = "姓名")
    private String userName;
	@ApiModelProperty( value = "客户编号")
    private String customerNum;
	@ApiModelProperty( value = "身份证号码")
    private String identifyNum;
	@ApiModelProperty( value = "认筹卡号")
    private String cardNum;
	@ApiModelProperty( value = "楼盘id")
	private Long buildingId;
	@ApiModelProperty( value = "楼盘名称")
	private String buildingName;
	/**
	 * The price is a Long here, while RCBOrderRecord holds a Double and TransferTransaction a
	 * String, so copying a price between these classes needs an explicit conversion.
	 */
	@ApiModelProperty( value = "认筹单价")
	private Long productPrice;
	@ApiModelProperty( value = "收益率")
	private Long rateWeek;
	/**
	 * Status is a bare Integer; this class defines no codes and checks none.
	 */
	@ApiModelProperty( value = "状态")
	private Integer status;
	/**
	 * The setters enforce no order among the three dates, such as freezing before unfreezing, so
	 * callers must keep them consistent.
	 */
	@ApiModelProperty( value = "认筹时间,也是冻结时间")
	private Date frozenDate;
	@ApiModelProperty( value = "解冻时间，最晚到期时间")
	private Date unfrozenDate;
	@ApiModelProperty( value = "强制执行时间  也就是自动赎回时间")
	private Date withdrawDate;
	
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCustomerNum() {
		return customerNum;
	}
	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}
	public String getIdentifyNum() {
		return identifyNum;
	}
	public void setIdentifyNum(String identifyNum) {
		this.identifyNum = identifyNum;
	}
	public String getCardNum() {
		return cardNum;
	}
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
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
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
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
	
	
	
	
	

}
