/*
 * Describes one uploaded attachment by type code, original file name and access URL after upload
 * to Alibaba Cloud storage. It is a plain serializable bean.
 */
package com.obneria.nkber.operation.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AttachmentDTO implements Serializable {

	private static final long serialVersionUID = -8681260794530096497L;

	/**
	 * Attachment type code. No value set is defined here.
	 */
	@ApiModelProperty("附件类型")
	private Integer attachType;

	/**
	 * 文件原始名称
	 */
	@ApiModelProperty("文件原始名称")
	protected String attachName;

	/**
	 * 文件上传阿里云后的访问地址
	 */
	@ApiModelProperty("文件上传阿里云后的访问地址")
	protected String attachUrl;

	/**
	 * The name and URL fields are protected, so subclasses and same-package classes can read them
	 * without these accessors.
	 */
	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		this.attachName = attachName;
	}

	public String getAttachUrl() {
		return attachUrl;
	}

	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}

	/**
	 * @return the attachType
	 */
	public Integer getAttachType() {
		return attachType;
	}

	/**
	 * @param attachType
	 *            the attachType to set
	 */
	public void setAttachType(Integer attachType) {
		this.attachType = attachType;
	}

}
