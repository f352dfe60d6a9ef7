/*
 * Maps one user–broker pairing for a preference and demand to a document in the MongoDB collection
 * UserMatch. The flags isMatched, isGrabbed and isOver all start false and are independent, and
 * matchTime, dispatchTime and grabTime are separate nullable timestamps; no method here ties a
 * flag to its time or orders them, so callers update both. It defines no equals, hashCode or
 * toString, so those come from Object.
 */
package com.obneria.nkber.match.model.entity;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "UserMatch")
public class UserMatch implements Serializable {

    private static final long serialVersionUID = 4162332756440265844L;

    /**
     * As in DispatchRecord, a Long id that Spring Data does not generate, so callers supply it.
     */
    @Id
    private Long id;

    private Long preferenceId;

    private Long demandId;

    /**
     * A boxed Integer with no allowed values defined here; it stays null until set.
     */
    private Integer demandType;

    private Long userId;

    private Long brokerId;

    private Date matchTime;

    private Date dispatchTime;

    private Date grabTime;

    /**
     * Stored under its field name isMatched, while the bean property seen by the accessors is
     * matched.
     */
    private boolean isMatched = false;

    private boolean isGrabbed = false;

    private boolean isOver = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(Long preferenceId) {
        this.preferenceId = preferenceId;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public Date getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Date dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public Date getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(Date grabTime) {
        this.grabTime = grabTime;
    }

    public boolean isGrabbed() {
        return isGrabbed;
    }

    public void setGrabbed(boolean grabbed) {
        isGrabbed = grabbed;
    }

    public boolean isMatched() {
        return isMatched;
    }

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public Integer getDemandType() {
        return demandType;
    }

    public void setDemandType(Integer demandType) {
        this.demandType = demandType;
    }
}
