/*
 * JSON-mapped pair of a broker id and the id of the company it belongs to, with Swagger
 * descriptions. Both are boxed Longs, so either is null when absent from the request, and no check
 * is made here.
 */
package com.obneria.nkber.operation.model.entity.broker;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class BrokerPoolAdd {

    /**
     * 经纪人Id
     */
    @ApiModelProperty("经纪人Id")
    @JsonProperty("brokerId")
    private Long brokerId;

    /**
     * 公司Id
     */
    @ApiModelProperty("所属公司Id")
    @JsonProperty("brokerCompanyId")
    private Long brokerCompanyId;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public Long getBrokerCompanyId() {
        return brokerCompanyId;
    }

    public void setBrokerCompanyId(Long brokerCompanyId) {
        this.brokerCompanyId = brokerCompanyId;
    }
}
