/*
 * Carries the reply sent after an order is accepted: the demand id, a community name, the match
 * type and a text title. The class is serialisable with a fixed serialVersionUID.
 */
package com.obneria.nkber.match.model.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AcceptOrderResult implements Serializable {
    private static final long serialVersionUID = 1310959763275438823L;
    @ApiModelProperty(value = "需求单ID")
    private Long demandId;
    @ApiModelProperty(value = "小区名称[提供给指定小区买房]")
    private String houseName = "";
    @ApiModelProperty(value = "匹配方式1.就近买房/卖房 2.制定小区买房 3.指定区域买房 4.租房 5.不动产委托 6.装修宝 7.碧桂园 8.西双版那 9.海南, 10.青岛, 11.大理, 12.珠海, 13.丽江 ")
    private Integer matchType;
    @ApiModelProperty(value = "文本")
    private String title;

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
