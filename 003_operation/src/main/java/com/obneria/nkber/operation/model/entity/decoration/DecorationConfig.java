package com.obneria.nkber.operation.model.entity.decoration;

import java.io.Serializable;

public class DecorationConfig implements Serializable {
}
