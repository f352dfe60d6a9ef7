package com.obneria.nkber.operation.model.vo.rcb;

import java.io.Serializable;

public class Capitalpool implements Serializable {
}
