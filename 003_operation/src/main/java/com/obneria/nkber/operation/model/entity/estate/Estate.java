package com.obneria.nkber.operation.model.entity.estate;

import java.io.Serializable;

public class Estate implements Serializable {
}
