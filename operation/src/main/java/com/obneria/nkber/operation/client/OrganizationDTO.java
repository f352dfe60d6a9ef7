/*
 * Carries the organization that OrgClient.getOrganization returns: its id, name and city.
 * Serializable, with plain accessors and no checks on the values.
 */
package com.obneria.nkber.operation.client;

import java.io.Serializable;

public class OrganizationDTO implements Serializable {
    private Long orgId;
    private String orgName;
    private Integer cityId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
