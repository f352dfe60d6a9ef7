package com.obneria.nkber.operation.model.entity.upload;

import java.io.Serializable;

public class TradeRecord implements Serializable {
}
