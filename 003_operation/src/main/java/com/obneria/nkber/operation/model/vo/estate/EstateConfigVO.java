package com.obneria.nkber.operation.model.vo.estate;

import java.io.Serializable;

public class EstateConfigVO implements Serializable {
}
