/*
 * Holds one broker's online state as an id and a status code. Both fields start null and have no
 * Jackson annotations, so default property naming applies.
 */
package com.obneria.nkber.operation.model.entity.statistics.response;

import io.swagger.annotations.ApiModelProperty;

public class BrokerOnlineVO {
    @ApiModelProperty(value = "管家id")
    private Long brokerId;
    @ApiModelProperty(value = "1在线 2不在线")
    private Integer status;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
