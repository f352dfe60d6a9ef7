package com.obneria.nkber.operation.model.vo.pushrecord;

import java.io.Serializable;

public class PushRecordVO implements Serializable {
}
