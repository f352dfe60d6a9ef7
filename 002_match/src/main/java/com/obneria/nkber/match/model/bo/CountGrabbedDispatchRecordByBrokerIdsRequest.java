package com.obneria.nkber.match.model.bo;

import java.io.Serializable;

public class CountGrabbedDispatchRecordByBrokerIdsRequest implements Serializable {
}
