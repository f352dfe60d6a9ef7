/*
 * Serializable aggregate of one broker's offline results, keyed by phone: trade records, viewing
 * records and per-plate trade statistics. The list setters append to the existing lists instead of
 * replacing them, so repeated calls, including Jackson binding through the setters, add to what is
 * already there.
 */
package com.obneria.nkber.operation.model.entity.broker;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obneria.nkber.operation.model.entity.upload.LookRecord;
import com.obneria.nkber.operation.model.entity.upload.TradeRecord;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrokerOfflinePerformance implements Serializable {

    @ApiModelProperty("经纪人电话")
    @JsonProperty("brokerPhone")
    private String brokerPhone = "";

    @ApiModelProperty("所有成交记录")
    @JsonProperty("totalTrade")
    private List<TradeRecord> totalTrade = new ArrayList<>();

    @ApiModelProperty("所有成带看记录")
    @JsonProperty("totalLook")
    private List<LookRecord> totalLook = new ArrayList<>();

    @ApiModelProperty("所有板块成交统计")
    @JsonProperty("totalPlate")
    private List<Plate> totalPlate = new ArrayList<>();

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public List<TradeRecord> getTotalTrade() {
        return totalTrade;
    }

    public void setTotalTrade(List<TradeRecord> totalTrade) {
        // Appends rather than replaces. Two calls with lists of 2 and then 3 records leave 5 in
        // total. A null argument makes addAll throw NullPointerException.
        this.totalTrade.addAll(totalTrade);
    }

    public List<LookRecord> getTotalLook() {
        return totalLook;
    }

    public void setTotalLook(List<LookRecord> totalLook) {
        // Same append behaviour as the trade setter; the earlier viewing records stay in place.
        this.totalLook.addAll(totalLook);
    }

    public List<Plate> getTotalPlate() {
        return totalPlate;
    }

    public void setTotalPlate(List<Plate> totalPlate) {
        // Appends plate statistics too, so clearing them means changing the list returned by the
        // getter.
        this.totalPlate.addAll(totalPlate);
    }
}
