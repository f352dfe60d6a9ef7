/*
 * Pairs a broker id with a store logo value so the two can be bound in one update. Both are null
 * until set and carry no validation.
 */
package com.obneria.nkber.operation.model.entity.broker;

/**
 * 更新经纪人对应门店logo的brokerId，outletLogo绑定实体类
 */
public class OutletLogoBindModel {

    private Long brokerId;
    private String outletLogo;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public String getOutletLogo() {
        return outletLogo;
    }

    public void setOutletLogo(String outletLogo) {
        this.outletLogo = outletLogo;
    }
}
