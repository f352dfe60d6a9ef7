/*
 * Carries seven String request fields for a token notification call, each marked @NotNull for Bean
 * Validation and annotated for Swagger documentation. The class only stores and returns values
 * through plain getters and setters and runs no checks of its own.
 */
package com.obneria.nkber.out.model.dto.rest;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class CAPSBizTokenNotiesParam implements Serializable {

	/**
	 * Fixed so that Java serialization stays compatible; changing it makes instances serialized
	 * earlier fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -2055535433647316667L;

	@ApiModelProperty(value = "版本号")
	@NotNull(message = "版本号不能为空")
	@ApiParam(value = "版本号")
	private String version;
	
	@ApiModelProperty(value = "商户号")
	@NotNull(message = "商户号不能为空")
	@ApiParam(value = "商户号")
	private String merchantId;
	
	@ApiModelProperty(value = "平安付会员号")
	@NotNull(message = "平安付会员号不能为空")
	@ApiParam(value = "平安付会员号")
	private String uid;
	
	@ApiModelProperty(value = "用户会员号")
	@NotNull(message = "用户会员号不能为空")
	@ApiParam(value = "用户会员号")
	private String mid;
	
	@ApiModelProperty(value = "绑定类型")
	@NotNull(message = "绑定类型不能为空")
	@ApiParam(value = "绑定类型")
	private String status;
	
	@ApiModelProperty(value = "商户接入token")
	@NotNull(message = "商户接入token不能为空")
	@ApiParam(value = "商户接入token")
	private String token;
	
	/**
	 * Stored as received; nothing here computes it or verifies it against the other fields.
	 */
	@ApiModelProperty(value = "签名")
	@NotNull(message = "签名不能为空")
	@ApiParam(value = "签名")
	private String signature;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
	

}
