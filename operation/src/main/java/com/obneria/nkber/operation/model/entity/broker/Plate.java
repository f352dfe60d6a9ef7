/*
 * Plain serializable holder pairing a title string with a Long count; both fields start null, and
 * the setters store whatever they are given without checks.
 */
package com.obneria.nkber.operation.model.entity.broker;

import java.io.Serializable;

public class Plate implements Serializable {

    private String plateTitle;
    private Long tradeNum;

    public String getPlateTitle() {
        return plateTitle;
    }

    public void setPlateTitle(String plateTitle) {
        this.plateTitle = plateTitle;
    }

    public Long getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(Long tradeNum) {
        this.tradeNum = tradeNum;
    }
}
