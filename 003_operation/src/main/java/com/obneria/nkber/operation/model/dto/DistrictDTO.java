package com.obneria.nkber.operation.model.dto;

import java.io.Serializable;

public class DistrictDTO implements Serializable {
}
