/*
 * Extends a broker location with per-match results: distance, house quantity and total score. It
 * inherits equals and hashCode, so identity still rests on the id alone, and its toString appends
 * only distance to the parent's text.
 */
package com.obneria.nkber.match.model.entity;

import java.io.Serializable;

public class MatchedBroker extends BrokerLocation implements Serializable {

    private static final long serialVersionUID = 371457357798554001L;

    /**
     * A primitive, so an unset distance reads as 0.0 rather than null.
     */
    private double distance;
    private Integer houseQuantity;
    private Integer totalScore;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Integer getHouseQuantity() {
        return houseQuantity;
    }

    public void setHouseQuantity(Integer houseQuantity) {
        this.houseQuantity = houseQuantity;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        return super.toString() + "--<<distance="+distance+">>";
    }
}
