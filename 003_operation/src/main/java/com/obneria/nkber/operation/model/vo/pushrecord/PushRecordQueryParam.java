package com.obneria.nkber.operation.model.vo.pushrecord;

import java.io.Serializable;

public class PushRecordQueryParam implements Serializable {
}
