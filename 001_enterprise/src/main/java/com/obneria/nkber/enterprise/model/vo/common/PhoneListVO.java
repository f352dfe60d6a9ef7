package com.obneria.nkber.enterprise.model.vo.common;

import java.io.Serializable;

public class PhoneListVO implements Serializable {
}
