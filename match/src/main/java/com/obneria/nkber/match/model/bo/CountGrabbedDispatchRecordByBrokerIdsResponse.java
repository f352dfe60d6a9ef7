/*
 * One broker's count of grabbed dispatch records: the broker id with its total. It has the same
 * shape as BrokerGrabCountBo.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;

public class CountGrabbedDispatchRecordByBrokerIdsResponse implements Serializable {

    private Long brokerId;
    private Long total;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
