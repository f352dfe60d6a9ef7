package com.obneria.nkber.operation.model.vo.broker;

import java.io.Serializable;

public class BrokerVO implements Serializable {
}
