package com.obneria.nkber.out.model.dto.rest;

import java.io.Serializable;

public class CAPSBizResponse implements Serializable {
}
