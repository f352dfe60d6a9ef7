/*
 * Records one step of matching a user's demand with a broker: who the user and broker are, which
 * preference and demand are involved, and timestamps with flags for matching, dispatch, grabbing,
 * closing, timeout and cancellation. Every field is a plain value with a getter and a setter, and
 * the class ties no flag to its timestamp.
 */
package com.obneria.nkber.operation.model.entity.app;

import java.io.Serializable;
import java.util.Date;

public class LogManagement implements Serializable {

    /**
     * The user's id, name and phone are stored side by side; nothing keeps them consistent with
     * one another.
     */
    private Long userId;

    private String userName;

    private String userPhone;

    /**
     * The broker's id, name and phone follow the same pattern as the user fields above.
     */
    private Long brokerId;

    private String brokerName;

    private String brokerPhone;

    private Long preferenceId;

    private Long demandId;

    /**
     * The demand type is an Integer with no meaning defined in this class, and it may be null.
     */
    private Integer demandType;

    /**
     * The matchTime and matched pair are set independently, so a true flag with a null time is
     * possible unless callers keep them aligned.
     */
    private Date matchTime;

    private boolean matched;

    /**
     * Dispatch has only a timestamp and no matching boolean flag.
     */
    private Date dispatchTime;

    /**
     * The closed, timeout and canceled flags are primitive booleans, so each reads false until
     * set, and the class lets more than one be true at once.
     */
    private boolean closed;

    private boolean timeout;

    private boolean canceled;

    /**
     * The grabTime and grabbed pair, like the match pair, are not linked by any code here.
     */
    private Date grabTime;

    private boolean grabbed;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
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

    public Integer getDemandType() {
        return demandType;
    }

    public void setDemandType(Integer demandType) {
        this.demandType = demandType;
    }

    public Date getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(Date matchTime) {
        this.matchTime = matchTime;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }

    public Date getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Date dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public Date getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(Date grabTime) {
        this.grabTime = grabTime;
    }

    public boolean isGrabbed() {
        return grabbed;
    }

    public void setGrabbed(boolean grabbed) {
        this.grabbed = grabbed;
    }
}
