/*
 * Declares cancelling a match for a given Preference, answered as Result<Boolean>.
 */
package com.obneria.nkber.match.api.export;

import com.obneria.foundation.framework.model.web.Result;
import com.obneria.nkber.match.model.bo.Preference;

public interface BrokerExport {
    Result<Boolean> cancelMatch(Preference preference);
}
