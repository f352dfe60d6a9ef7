/*
 * Holds one content-detail entry: an image URL, a summary, detail text and a sort number. It is a
 * plain serializable bean.
 */
package com.obneria.nkber.operation.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SubDetailContentDTO implements Serializable {

	private static final long serialVersionUID = -8761204308799598204L;

	/**
	 * 内容详情图地址
	 */
	@ApiModelProperty("内容详情图地址")
	private String attachUrl;

	/**
	 * 主题描述
	 */
	@ApiModelProperty("主题描述")
	private String summary;

	/**
	 * 内容详情-详情描述
	 */
	@ApiModelProperty("内容详情-详情描述")
	private String content;

	// 排序号

	@ApiModelProperty("排序号")
	private Float sortNo=0F;

	public String getAttachUrl() {
		return attachUrl;
	}

	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Returns 0.0 unless changed, because the field starts at 0F. Calling setSortNo(null) makes it
	 * null. Because the key is a float, a value such as 1.5 can sit between 1 and 2.
	 */
	public Float getSortNo() {
		return sortNo;
	}

	public void setSortNo(Float sortNo) {
		this.sortNo = sortNo;
	}

}
