/*
 * Holds one position row for a list response: the relation and position ids, the position code, a
 * bank account with its account number, an account usage code with its display name, and an
 * account id. It is a plain serializable bean with no logic.
 */
package com.obneria.nkber.operation.model.bo;

import java.io.Serializable;

public class PosListResponse implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 3828534460610949603L;
	   //点位id
    private Long relationId;
    /**
     * The field comment above reads "position id" yet sits on relationId; this field has no
     * comment of its own.
     */
    private Long posId; 
    //点位编码
    private String posNo; 
    //银行账户
    private String bankAccount; 
    //银行账号
    private String accountNumber;
    //点位账户用途
    private Integer usageType;
    //点位账户用途名称
    private String usageTypeName;
    //点位账户id
    private Integer realAccountId;
	public Long getRelationId() {
		return relationId;
	}
	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}
	public Long getPosId() {
		return posId;
	}
	public void setPosId(Long posId) {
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
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	/**
	 * The usage code and usageTypeName are set independently, so setting one does not update the
	 * other.
	 */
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
	/**
	 * Account id held as an Integer, while the other ids here are Long.
	 */
	public Integer getRealAccountId() {
		return realAccountId;
	}
	public void setRealAccountId(Integer realAccountId) {
		this.realAccountId = realAccountId;
	}
    
    
	
	
}
