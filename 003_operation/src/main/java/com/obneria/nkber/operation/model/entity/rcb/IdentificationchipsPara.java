package com.obneria.nkber.operation.model.entity.rcb;

import java.io.Serializable;

public class IdentificationchipsPara implements Serializable {
}
