package com.obneria.nkber.server.model.param;

import java.io.Serializable;

public class UseVoucherParam implements Serializable {
}
