/*
 * Holds the content of a transaction request: identifiers for the system, type, request serial and
 * business order, a product id, a status, an optional callback URL and free-form extension text.
 * Six of the eight fields carry @NotNull for Bean Validation, while backEndUrl and extField do
 * not, so both may stay null. Values are only stored and returned through getters and setters.
 */
package com.obneria.nkber.out.model.dto.rest;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class ContentParam implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances that were serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = 2249588478433860635L;

	@ApiModelProperty(value = "系统ID")
	@NotNull(message = "系统ID不能为空")
	@ApiParam(value = "系统ID")
	private String systemId;

	@ApiModelProperty(value = "交易类型")
	@NotNull(message = "交易类型不能为空")
	@ApiParam(value = "交易类型")
	private String type;
	
	@ApiModelProperty(value = "流水号")
	@NotNull(message = "流水号不能为空")
	@ApiParam(value = "流水号")
	private String reqSerial;
	
	@ApiModelProperty(value = "业务单号")
	@NotNull(message = "业务单号不能为空")
	@ApiParam(value = "业务单号")
	private String transDealId;
	
	@ApiModelProperty(value = "活期产品ID")
	@NotNull(message = "活期产品ID不能为空")
	@ApiParam(value = "活期产品ID")
	private String currentProductId;
	
	@ApiModelProperty(value = "回调商户 URL")
	@ApiParam(value = "回调商户 URL")
	private String backEndUrl;
	
	
	@ApiModelProperty(value = "状态")
	@NotNull(message = "状态不能为空")
	@ApiParam(value = "状态")
	private String status;
	
	/**
	 * 扩展字段,当type=01时，有mid商户id,protocolId协议id,currentProductId活期产品id
	 */
	@ApiModelProperty(value = "扩展字段,当type=01时，有mid商户id,protocolId协议id,currentProductId活期产品id")
	@ApiParam(value = "扩展字段")
	private String extField;

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReqSerial() {
		return reqSerial;
	}

	public void setReqSerial(String reqSerial) {
		this.reqSerial = reqSerial;
	}

	public String getTransDealId() {
		return transDealId;
	}

	public void setTransDealId(String transDealId) {
		this.transDealId = transDealId;
	}

	public String getCurrentProductId() {
		return currentProductId;
	}

	public void setCurrentProductId(String currentProductId) {
		this.currentProductId = currentProductId;
	}

	public String getBackEndUrl() {
		return backEndUrl;
	}

	public void setBackEndUrl(String backEndUrl) {
		this.backEndUrl = backEndUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns the raw text as set; this class does not split out any keys the text carries for a
	 * given type.
	 */
	public String getExtField() {
		return extField;
	}

	public void setExtField(String extField) {
		this.extField = extField;
	}
	
}
