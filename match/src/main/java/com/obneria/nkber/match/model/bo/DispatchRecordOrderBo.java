/*
 * Holds one dispatched order for display. It links a preference, a user and a demand to the
 * dispatched broker, and keeps three status flags with their times. The flags start false, and the
 * invalid and cancel times stay null until set.
 */
package com.obneria.nkber.match.model.bo;

import com.obneria.nkber.match.model.entity.DispatchedBroker;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;

/**
 * 用于展示
 *
 */
public class DispatchRecordOrderBo implements Serializable {
    /**
     * When Spring Data MongoDB maps this class, id becomes the document identifier and
     * preferenceId is given a unique index, so two records cannot share a preference.
     */
    @Id
    private Long id;
    @Indexed(unique = true)
    private Long preferenceId;
    private Long userId;
    private Long demandId;
    private DispatchedBroker brokers;
    private Date dispatchTime;
    // 单子是否已结束(关闭),如已被抢,自主取消订单、过期
    private boolean isClosed = false;
    // 派单是否超时
    private boolean isTimeout = false;
    private Date invalidTime;
    // IM自动取消订单
    private boolean isCanceled = false;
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

    public Long getDemandId() {
        return demandId;
    }

    public void setDemandId(Long demandId) {
        this.demandId = demandId;
    }

    public DispatchedBroker getBrokers() {
        return brokers;
    }

    public void setBrokers(DispatchedBroker brokers) {
        this.brokers = brokers;
    }

    public Date getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(Date dispatchTime) {
        this.dispatchTime = dispatchTime;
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

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }
}
