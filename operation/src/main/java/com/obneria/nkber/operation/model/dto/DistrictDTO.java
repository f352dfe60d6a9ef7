/*
 * Holds a district's numeric id and its display name as a plain serializable pair.
 */
package com.obneria.nkber.operation.model.dto;

import java.io.Serializable;

public class DistrictDTO implements Serializable {
    private Integer districtId;
    private String districtName;

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
