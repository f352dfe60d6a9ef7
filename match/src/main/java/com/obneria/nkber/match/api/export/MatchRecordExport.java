/*
 * Declares saving a match record from a Preference and a List<Long> of brokers, answered as
 * Result<Boolean>.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.bo.Preference;

import java.util.List;

/**
 * MatchRecord service
 */
public interface MatchRecordExport {
    Result<Boolean> saveMatchRecord(Preference preference, List<Long> brokers);
}
