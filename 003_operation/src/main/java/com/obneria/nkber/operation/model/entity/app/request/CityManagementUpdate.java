package com.obneria.nkber.operation.model.entity.app.request;

import java.io.Serializable;

public class CityManagementUpdate implements Serializable {
}
