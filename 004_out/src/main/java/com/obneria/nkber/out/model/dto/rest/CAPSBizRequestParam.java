package com.obneria.nkber.out.model.dto.rest;

import java.io.Serializable;

public class CAPSBizRequestParam implements Serializable {
}
