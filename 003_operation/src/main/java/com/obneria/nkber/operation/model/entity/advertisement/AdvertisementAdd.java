package com.obneria.nkber.operation.model.entity.advertisement;

import java.io.Serializable;

public class AdvertisementAdd implements Serializable {
}
