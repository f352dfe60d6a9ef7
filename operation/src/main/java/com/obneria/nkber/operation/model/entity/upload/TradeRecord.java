/*
 * Holds one trade-count row for a broker in a given area: the broker's name and phone, the area
 * title and the number of trades, plus an unannotated kid value.
 */
package com.obneria.nkber.operation.model.entity.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class TradeRecord implements Serializable {
    /**
     * This field has no Swagger or Jackson annotation, so it is serialized under its own field
     * name.
     */
    private Long kid;

    @ApiModelProperty("经纪人名")
    @JsonProperty("brokerName")
    private String brokerName;

    @ApiModelProperty("经纪人电话")
    @JsonProperty("brokerPhone")
    private String brokerPhone;

    @ApiModelProperty("板块")
    @JsonProperty("plateTitle")
    private String plateTitle;

    /**
     * The trade count is a Long and may be null; the class does not reject negative values.
     */
    @ApiModelProperty("成交数量")
    @JsonProperty("tradeNum")
    private Long tradeNum;

    public Long getKid() {
        return kid;
    }

    public void setKid(Long kid) {
        this.kid = kid;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public String getPlateTitle() {
        return plateTitle;
    }

    public void setPlateTitle(String plateTitle) {
        this.plateTitle = plateTitle;
    }

    public Long getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(Long tradeNum) {
        this.tradeNum = tradeNum;
    }
}
