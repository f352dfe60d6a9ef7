/*
 * Carries a preference, one broker location and a demand id as a single serializable object, so
 * the three travel together as one argument; it does no checks, and any field stays null until
 * set.
 */
package com.obneria.nkber.match.model.bo;

import com.obneria.nkber.match.model.entity.BrokerLocation;

import java.io.Serializable;

public class SaveDispatchRecordBo implements Serializable {

    private Preference preference;
    private BrokerLocation brokerLocation;
    private Long demandId;

    public Preference getPreference() {
        return preference;
    }

    public void setPreference(Preference preference) {
        this.preference = preference;
    }

    public BrokerLocation getBrokerLocation() {
        return brokerLocation;
    }

    public void setBrokerLocation(BrokerLocation brokerLocation) {
        this.brokerLocation = brokerLocation;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }
}
