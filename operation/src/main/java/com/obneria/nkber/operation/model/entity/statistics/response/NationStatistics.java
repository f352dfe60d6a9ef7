/*
 * Holds country-wide totals as Long counters: open cities, brokers, Kber brokers and online Kber
 * brokers, user sends and broker receives.
 */
package com.obneria.nkber.operation.model.entity.statistics.response;

public class NationStatistics {
    /**
     * Every counter starts at 0L, so a fresh instance reports zeros rather than null, and an
     * update such as setTotalBroker(getTotalBroker() + n) cannot unbox null; passing null to any
     * setter removes that guarantee for that field.
     */
    private Long totalOpenCity = 0L;
    private Long totalBroker = 0L;
    private Long totalKberBroker = 0L;
    private Long totalKberOnlineBroker = 0L;
    private Long totalUserSend = 0L;
    private Long totalBrokerReceive = 0L;

    public Long getTotalOpenCity() {
        return totalOpenCity;
    }

    public void setTotalOpenCity(Long totalOpenCity) {
        this.totalOpenCity = totalOpenCity;
    }

    public Long getTotalBroker() {
        return totalBroker;
    }

    public void setTotalBroker(Long totalBroker) {
        this.totalBroker = totalBroker;
    }

    public Long getTotalKberBroker() {
        return totalKberBroker;
    }

    public void setTotalKberBroker(Long totalKberBroker) {
        this.totalKberBroker = totalKberBroker;
    }

    public Long getTotalKberOnlineBroker() {
        return totalKberOnlineBroker;
    }

    public void setTotalKberOnlineBroker(Long totalKberOnlineBroker) {
        this.totalKberOnlineBroker = totalKberOnlineBroker;
    }

    public Long getTotalUserSend() {
        return totalUserSend;
    }

    public void setTotalUserSend(Long totalUserSend) {
        this.totalUserSend = totalUserSend;
    }

    public Long getTotalBrokerReceive() {
        return totalBrokerReceive;
    }

    public void setTotalBrokerReceive(Long totalBrokerReceive) {
        this.totalBrokerReceive = totalBrokerReceive;
    }
}
