package com.obneria.nkber.operation.model.entity.msg;

import java.io.Serializable;

public class MsgEntity implements Serializable {
}
