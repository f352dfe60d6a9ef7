/*
 * Describes one POS terminal linked to a bank account: its link id, terminal id and number, the
 * bank name and card number, and a usage type given both as a code and as a display name. Each
 * field is set on its own through plain accessors.
 */
package com.obneria.nkber.operation.model.vo.rcb;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class Pos implements Serializable{

	@ApiModelProperty("关联id")
	private Integer relationId;
	
	@ApiModelProperty("pos机id")
	private Integer posId;
	
	@ApiModelProperty("pos机编号")
	private String posNo;
	
	/**
	 * The annotation documents this field as the bank name, not an account; the card number is
	 * held in bankNumber.
	 */
	@ApiModelProperty("银行名")
	private String bankAccount;
	
	@ApiModelProperty("银行卡号码")
	private String bankNumber;
	
	/**
	 * The code and usageTypeName are separate fields, and setting one does not update the other,
	 * so callers must keep them consistent.
	 */
	@ApiModelProperty("使用类型")
	private Integer usageType;
	
	@ApiModelProperty("使用类型名称")
	private String usageTypeName;
	
	@ApiModelProperty("realaccountId")
	private Integer realaccountId;

	public Integer getRelationId() {
		return relationId;
	}

	public void setRelationId(Integer relationId) {
		this.relationId = relationId;
	}

	public Integer getPosId() {
		return posId;
	}

	public void setPosId(Integer posId) {
		this.posId = posId;
	}

	public String getPosNo() {
		return posNo;
	}

	public void setPosNo(String posNo) {
		this.posNo = posNo;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public Integer getUsageType() {
		return usageType;
	}

	public void setUsageType(Integer usageType) {
		this.usageType = usageType;
	}

	public String getUsageTypeName() {
		return usageTypeName;
	}

	public void setUsageTypeName(String usageTypeName) {
		this.usageTypeName = usageTypeName;
	}

	public Integer getRealaccountId() {
		return realaccountId;
	}

	public void setRealaccountId(Integer realaccountId) {
		this.realaccountId = realaccountId;
	}
	
	
	
}
