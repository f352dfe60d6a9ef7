package com.obneria.nkber.out.model.dto.dubbo;

import java.io.Serializable;

public class DeductFileCallbackParam implements Serializable {
}
