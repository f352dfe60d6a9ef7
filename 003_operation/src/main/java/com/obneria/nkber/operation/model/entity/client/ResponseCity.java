package com.obneria.nkber.operation.model.entity.client;

import java.io.Serializable;

public class ResponseCity implements Serializable {
}
