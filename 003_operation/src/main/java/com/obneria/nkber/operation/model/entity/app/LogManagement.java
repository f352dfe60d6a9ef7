package com.obneria.nkber.operation.model.entity.app;

import java.io.Serializable;

public class LogManagement implements Serializable {
}
