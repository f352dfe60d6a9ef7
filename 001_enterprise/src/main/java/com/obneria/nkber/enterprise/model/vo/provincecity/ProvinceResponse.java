package com.obneria.nkber.enterprise.model.vo.provincecity;

import java.io.Serializable;

public class ProvinceResponse implements Serializable {
}
