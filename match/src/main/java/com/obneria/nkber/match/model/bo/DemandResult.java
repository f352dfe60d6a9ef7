/*
 * Wraps a demand id together with a payload of any type.
 */
package com.obneria.nkber.match.model.bo;

import java.io.Serializable;

public class DemandResult implements Serializable {
    private Long demandId;
    private Object data;

    public DemandResult() {
    }

    /**
     * Boxes the primitive id into the Long field, so an object built this way never has a null
     * demand id.
     */
    public DemandResult(long demandId) {
        setDemandId(demandId);
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
