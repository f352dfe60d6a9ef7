/*
 * Describes one broker inside a dispatch: the broker id, the distance, whether and when the broker
 * grabbed it, and an over flag. It has no @Document and no id, and is stored embedded in
 * DispatchRecord.brokers.
 */
package com.obneria.nkber.match.model.entity;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.mongodb.core.index.Indexed;

public class DispatchedBroker implements Serializable {

    private static final long serialVersionUID = 7415209138834993891L;

    private Long brokerId;
    /**
     * Distance is a boxed Double and may stay null, unlike the primitive distance in
     * MatchedBroker, which defaults to 0.
     */
    private Double distance;

    @Indexed
    private boolean isGrabbed = false;

    private Date grabTime;
    private boolean isOver = false;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public boolean isGrabbed() {
        return isGrabbed;
    }

    public void setGrabbed(boolean grabbed) {
        isGrabbed = grabbed;
    }

    public Date getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(Date grabTime) {
        this.grabTime = grabTime;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "DispatchedBroker{" +
                "brokerId=" + brokerId +
                ", distance=" + distance +
                ", isGrabbed=" + isGrabbed +
                ", grabTime=" + grabTime +
                ", isOver=" + isOver +
                '}';
    }
}
