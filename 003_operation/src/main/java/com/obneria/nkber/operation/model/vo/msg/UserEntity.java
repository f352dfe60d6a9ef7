package com.obneria.nkber.operation.model.vo.msg;

import java.io.Serializable;

public class UserEntity implements Serializable {
}
