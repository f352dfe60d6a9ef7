/*
 * Maps one dispatch of a preference to brokers as a document in the MongoDB collection
 * DispatchRecord, with the brokers embedded as a list of DispatchedBroker. The unique index on
 * preferenceId allows at most one record per preference id once the index exists. Three flags say
 * whether the dispatch was closed, timed out or canceled, and invalidTime and cancelTime hold the
 * matching moments; setting a flag does not set its time, so callers set both.
 */
package com.obneria.nkber.match.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "DispatchRecord")
public class DispatchRecord implements Serializable {

    private static final long serialVersionUID = -5509403518712601366L;
    /**
     * Spring Data generates ids only for String, ObjectId and BigInteger fields, so this Long id
     * is expected to be set by the caller.
     */
    @Id
    private Long id;
    @Indexed(unique = true)
    private Long preferenceId;
    private Long userId;
    private Long demandId;
    /**
     * Starts as an empty list so a new record can take brokers at once; the getter returns this
     * list itself, so adding through it changes the record.
     */
    private List<DispatchedBroker> brokers = new ArrayList<>();
    private Date dispatchTime;
    /**
     * The flags keep an is prefix in their field names while the accessors are isClosed/setClosed;
     * Spring Data maps by field name, so the stored keys keep the prefix, such as isClosed.
     */
    private boolean isClosed = false; //是否关闭了
    private boolean isTimeout = false; //是否过期
    private Date invalidTime;
    private boolean isCanceled = false; //是否被取消了
    private Date cancelTime;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<DispatchedBroker> getBrokers() {
        return brokers;
    }

    public void setBrokers(List<DispatchedBroker> brokers) {
        this.brokers = brokers;
    }

    public Date getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Date dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    public void setTimeout(boolean timeout) {
        isTimeout = timeout;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    @Override
    public String toString() {
        return "DispatchRecord{" +
                "id=" + id +
                ", preferenceId=" + preferenceId +
                ", userId=" + userId +
                ", demandId=" + demandId +
                ", brokers=" + brokers +
                ", dispatchTime=" + dispatchTime +
                ", isClosed=" + isClosed +
                ", isTimeout=" + isTimeout +
                ", invalidTime=" + invalidTime +
                ", isCanceled=" + isCanceled +
                ", cancelTime=" + cancelTime +
                '}';
    }
}
