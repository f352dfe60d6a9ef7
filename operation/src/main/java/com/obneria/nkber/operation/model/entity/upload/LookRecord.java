/*
 * Holds one broker's viewing record: a kid key, the broker's name and phone, and counts of
 * viewings and referred customers. It is serializable, and its annotated fields use JsonProperty
 * names equal to the field names.
 */
package com.obneria.nkber.operation.model.entity.upload;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class LookRecord implements Serializable {

    private Long kid;

    @ApiModelProperty("经纪人名")
    @JsonProperty("brokerName")
    private String brokerName;


    @ApiModelProperty("经纪人电话")
    @JsonProperty("brokerPhone")
    private String brokerPhone;


    @ApiModelProperty("带看数量")
    @JsonProperty("lookNum")
    private Long lookNum;


    @ApiModelProperty("推客数量")
    @JsonProperty("customNum")
    private Long customNum;


    /**
     * kid carries no JsonProperty or ApiModelProperty, so Jackson names it kid from this getter
     * and the API docs give it no description. Every field, including the two counts, starts null.
     */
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

    public Long getLookNum() {
        return lookNum;
    }

    public void setLookNum(Long lookNum) {
        this.lookNum = lookNum;
    }

    public Long getCustomNum() {
        return customNum;
    }

    public void setCustomNum(Long customNum) {
        this.customNum = customNum;
    }
}
