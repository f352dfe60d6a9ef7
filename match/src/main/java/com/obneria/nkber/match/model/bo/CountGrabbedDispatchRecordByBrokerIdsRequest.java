/*
 * Serializable request carrying the list of broker ids whose grabbed dispatch records are counted
 * per broker.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;
import java.util.List;

public class CountGrabbedDispatchRecordByBrokerIdsRequest implements Serializable {

    private List<Long> brokerIds;

    public List<Long> getBrokerIds() {
        return brokerIds;
    }

    public void setBrokerIds(List<Long> brokerIds) {
        this.brokerIds = brokerIds;
    }
}
