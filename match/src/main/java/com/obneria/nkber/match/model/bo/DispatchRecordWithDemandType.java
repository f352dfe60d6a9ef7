/*
 * Pairs a dispatch record with the demand type taken from its preference, so callers get both
 * without a second lookup.
 */
package com.obneria.nkber.match.model.bo;

import com.obneria.nkber.match.model.entity.DispatchRecord;

import java.io.Serializable;

public class DispatchRecordWithDemandType implements Serializable {

    private DispatchRecord dispatchRecord;
    /**
     * Holds the preference's demandType, which the dispatch service fills only with SALE or BUY.
     */
    private Integer demandType;

    public DispatchRecord getDispatchRecord() {
        return dispatchRecord;
    }

    public void setDispatchRecord(DispatchRecord dispatchRecord) {
        this.dispatchRecord = dispatchRecord;
    }

    public Integer getDemandType() {
        return demandType;
    }

    public void setDemandType(Integer demandType) {
        this.demandType = demandType;
    }
}
