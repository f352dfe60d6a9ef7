/*
 * Describes one protocol record: its id, two BigDecimal amounts, two dates kept as strings, a
 * status and a merchant flag. The dates and the flag are strings with no parsing here, so their
 * format and allowed values are set by whoever fills them.
 */
package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProtocolInfoRes implements Serializable {

    /**
     * Keep this fixed so that Java-serialized instances stay compatible when fields change.
     */
    private static final long serialVersionUID = 5177749936285122519L;
    private String protocolId;
    private BigDecimal transAmount;
    private BigDecimal hisTotalIcAmount;
    private String unFrozenDate;
    private String withdrawDate;

    private String status;
    /**是否是商户
     *
     */
    private String isMerchant;

    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    public BigDecimal getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(BigDecimal transAmount) {
        this.transAmount = transAmount;
    }

    public BigDecimal getHisTotalIcAmount() {
        return hisTotalIcAmount;
    }

    public void setHisTotalIcAmount(BigDecimal hisTotalIcAmount) {
        this.hisTotalIcAmount = hisTotalIcAmount;
    }

    /**
     * Unlike in ProductManageParam, the date is text here, so it must be parsed before it can be
     * compared by time.
     */
    public String getUnFrozenDate() {
        return unFrozenDate;
    }

    public void setUnFrozenDate(String unFrozenDate) {
        this.unFrozenDate = unFrozenDate;
    }

    public String getWithdrawDate() {
        return withdrawDate;
    }

    public void setWithdrawDate(String withdrawDate) {
        this.withdrawDate = withdrawDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the raw string, so callers compare it against the producer's values instead of
     * treating it as a boolean.
     */
    public String getIsMerchant() {
        return isMerchant;
    }

    public void setIsMerchant(String isMerchant) {
        this.isMerchant = isMerchant;
    }
}
