package com.obneria.nkber.operation.model.entity.config;

import java.io.Serializable;

public class CityBusinessConfigDetail implements Serializable {
}
