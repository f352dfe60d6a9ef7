package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class ProductQueryResult implements Serializable {
}
