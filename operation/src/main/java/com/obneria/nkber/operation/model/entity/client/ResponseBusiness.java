/*
 * Serializable response object describing one client entry point: a Long id, a display name, an
 * icon address and a numeric category. Each of these is read and written only through its getter
 * and setter.
 */
package com.obneria.nkber.operation.model.entity.client;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 客户端入口实体类
 */
public class ResponseBusiness implements Serializable {

    @ApiModelProperty(value = "入口id,数据库主键")
    private Long entryId;

    @ApiModelProperty(value="入口名称")
    private String entryName;

    @ApiModelProperty(value = "入口图标地址")
    private String entryIconUrl;

    /**
     * Category is a Long code; the annotated list runs from 1 to 10, yet this class accepts any
     * Long, including null.
     */
    @ApiModelProperty(value = "入口类别 1 买房 2 租房 3 卖房 4 按小区买房 5 不动产委托 6 装修宝 7 金融贷款 8 扫一扫 9 森林城市 10 西双版纳")
    private Long entryCategory;

    public Long getEntryId() {
        return entryId;
    }

    public void setEntryId(Long entryId) {
        this.entryId = entryId;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public String getEntryIconUrl() {
        return entryIconUrl;
    }

    public void setEntryIconUrl(String entryIconUrl) {
        this.entryIconUrl = entryIconUrl;
    }

    public Long getEntryCategory() {
        return entryCategory;
    }

    public void setEntryCategory(Long entryCategory) {
        this.entryCategory = entryCategory;
    }
}
