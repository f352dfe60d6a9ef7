package com.obneria.nkber.operation.model.vo.rcb;

import java.io.Serializable;

public class ApplyDeductRequest implements Serializable {
}
