/*
 * Wraps any payload as a single respContent property of a response. createSuccess only calls the
 * constructor, so this class offers no separate error form.
 */
package com.obneria.nkber.out.model.dto.rest;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 响应结果封装
 */
@ApiModel(description = "响应结果封装")
public class CAPSResult<T> implements Serializable {

	private static final long serialVersionUID = 2910300875014294824L;

	/**
	 * Java serialization of the wrapper fails with NotSerializableException if this payload is not
	 * itself Serializable.
	 */
	@JsonProperty("respContent")
	private T respContent;

	public CAPSResult(T respContent) {
		this.respContent = respContent;
	}

	public static <T> CAPSResult<T> createSuccess(T t) {
		return new CAPSResult<T>(t);
	}

	public T getRespContent() {
		return respContent;
	}

	public void setRespContent(T respContent) {
		this.respContent = respContent;
	}

}
