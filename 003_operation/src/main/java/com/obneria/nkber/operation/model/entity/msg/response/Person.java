package com.obneria.nkber.operation.model.entity.msg.response;

import java.io.Serializable;

public class Person implements Serializable {
}
