/*
 * Records one transfer of a subscription into a deal: the capital pool and order number, the
 * subscription's unique id, the customer's name and phone, the product's id, name and price, and
 * the subscription date. It also holds the amount and date of money actually received on
 * unfreezing or paid out on refund, plus an optional remark. It is a serializable bean whose
 * fields are set one at a time through plain accessors.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 转成交记录
*/
public class TransferTransaction implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form's version from depending on a default
	 * computed from the class structure; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 资金池Id
	 */
	@ApiModelProperty(value = "资金池Id")
	private Integer capitalpoolId;
	
	/**
	 * 订单号
	 */
	@ApiModelProperty(value = "订单号")
	private String orderNo;
	
	/**
	 * 认筹宝的认筹信息唯一标识
	 */
	@ApiModelProperty(value = "认筹宝的认筹信息唯一标识")
	private Integer uniqueId;
	
	/**
	 * 客户姓名
	 */
	@ApiModelProperty(value = "客户姓名")
	private String customerName;
	
	/**
	 * 客户手机号
	 */
	@ApiModelProperty(value = "客户手机号")
	private String customerPhone;
	
	/**
	 * 认筹宝产品ID
	 */
	@ApiModelProperty(value = "认筹宝产品ID")
	private Integer productId;
	
	/**
	 * 认筹宝产品名称
	 */
	@ApiModelProperty(value = "认筹宝产品名称")
	private String productName;
	
	/**
	 * 认筹宝产品单价
	 */
	@ApiModelProperty(value = "认筹宝产品单价")
	private String productPrice;
	
	/**
	 * 认筹日期
	 */
	@ApiModelProperty(value = "认筹日期")
	private Date identificationchipsTime;
	
	/**
	 * 实际到账(解筹)/出账(退筹)金额
	 */
	@ApiModelProperty(value = "实际到账(解筹)/出账(退筹)金额")
	private Double realAmount;
	
	/**
	 * 实际到账(解筹)/出账(退筹)日期
	 */
	@ApiModelProperty(value = "实际到账(解筹)/出账(退筹)日期")
	private Date realTime;
	
	/**
	 * 备注（选填）
	 */
	@ApiModelProperty(value = "备注（选填）")
	private String remark;
	
	public Integer getCapitalpoolId() {
		return capitalpoolId;
	}

	public void setCapitalpoolId(Integer capitalpoolId) {
		this.capitalpoolId = capitalpoolId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(Integer uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * The unit price is kept as text, unlike realAmount, which is a Double, so any arithmetic must
	 * parse it first and handle null or non-numeric values.
	 */
	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public Date getIdentificationchipsTime() {
		return identificationchipsTime;
	}

	public void setIdentificationchipsTime(Date identificationchipsTime) {
		this.identificationchipsTime = identificationchipsTime;
	}

	/**
	 * The same amount and date fields serve both directions, and nothing in this class records
	 * whether a given row is an unfreeze or a refund.
	 */
	public Double getRealAmount() {
		return realAmount;
	}

	public void setRealAmount(Double realAmount) {
		this.realAmount = realAmount;
	}

	public Date getRealTime() {
		return realTime;
	}

	public void setRealTime(Date realTime) {
		this.realTime = realTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
