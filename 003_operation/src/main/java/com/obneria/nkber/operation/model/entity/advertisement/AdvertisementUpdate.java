package com.obneria.nkber.operation.model.entity.advertisement;

import java.io.Serializable;

public class AdvertisementUpdate implements Serializable {
}
