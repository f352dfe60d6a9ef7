/*
 * Memorandum text recorded between a user and a broker for one preference, mapped to the
 * ContractMemorandum MongoDB collection. The contract service assigns its id and creation time on
 * insert. The memorandum service looks records up by user and broker together, or by preference.
 */
package com.obneria.nkber.match.model.entity;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ContractMemorandum")
public class ContractMemorandum implements Serializable {

    private static final long serialVersionUID = 5938117652046710282L;

    /**
     * A Long taken from the ContractMemorandum counter, rather than a generated ObjectId, and
     * stored as _id.
     */
    @Id
    private Long id;

    private Long userId;

    private Long brokerId;

    private Long preferenceId;

    private String content;

    /**
     * Set to the server clock when the memorandum is inserted, overwriting any value the caller
     * supplied.
     */
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Long getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(Long preferenceId) {
        this.preferenceId = preferenceId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
