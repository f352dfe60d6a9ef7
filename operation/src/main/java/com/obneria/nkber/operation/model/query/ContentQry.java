/*
 * Filter conditions for article queries, adding optional id, parent id, type, title and summary
 * values and three boolean switches to the paging inherited from BaseQuery. The Long, Integer and
 * String filters stay null until they are set, while each boolean starts with a fixed default.
 */
package com.obneria.nkber.operation.model.query;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 文章查询条件
 */
public class ContentQry extends BaseQuery implements Serializable{

	private static final long serialVersionUID = 7883426686121957688L;
	@ApiModelProperty(value = "文章ID主键" ,required = false)
	private Long contentId;
	@ApiModelProperty(value = "父文章ID主键" ,required = false)
	private Long parentId;
	@ApiModelProperty(value = "是否只查询已经发布生效的文章，默认：否")
	private boolean published = false;
	@ApiModelProperty(value = "文章类型")
	private Integer contentType;
	@ApiModelProperty(value = "是否只查询一级文章")
	private boolean queryParent = true;
	@ApiModelProperty(value = "文章标题")
	private String contentTitle;
	@ApiModelProperty(value = "文章摘要")
	private String summary;
	
	/**
	 * Starts true and, unlike the other fields, carries no Swagger description.
	 */
	private boolean sortDesc=true;
	
	
	public boolean isPublished() {
		return published;
	}
	public void setPublished(boolean published) {
		this.published = published;
	}
	public Integer getContentType() {
		return contentType;
	}
	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}
	public Long getContentId() {
		return contentId;
	}
	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public boolean isQueryParent() {
		return queryParent;
	}
	public void setQueryParent(boolean queryParent) {
		this.queryParent = queryParent;
	}
	public boolean isSortDesc() {
		return sortDesc;
	}
	public void setSortDesc(boolean sortDesc) {
		this.sortDesc = sortDesc;
	}
	public String getContentTitle() {
		return contentTitle;
	}
	public void setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
}
