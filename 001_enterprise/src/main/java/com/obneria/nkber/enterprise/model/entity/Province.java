package com.obneria.nkber.enterprise.model.entity;

import java.io.Serializable;

public class Province implements Serializable {
}
