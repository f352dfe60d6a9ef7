/*
 * Fixes DotNetResponse's payload type to a list of BrokerOnlineVO entries.
 */
package com.obneria.nkber.operation.model.entity.statistics.response;

import com.obneria.foundation.httphelper.core.dto.DotNetResponse;

import java.util.List;

public class BrokerOnlineResultsVO extends DotNetResponse<List<BrokerOnlineVO>> {
}
