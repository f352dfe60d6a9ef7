/*
 * Response that pairs a list of LogManagement records with a separate count. The list starts
 * empty, so callers can add to it without a null check.
 */
package com.obneria.nkber.operation.model.entity.app.response;

import com.obneria.nkber.operation.model.entity.app.LogManagement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogManagementResponse implements Serializable {

    private List<LogManagement> recordList = new ArrayList<>();

    private Long count;

    public List<LogManagement> getRecordList() {
        return recordList;
    }

    /**
     * Replaces the list reference, so passing null undoes the empty default.
     */
    public void setRecordList(List<LogManagement> recordList) {
        this.recordList = recordList;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
