package com.obneria.nkber.server.model.vo.rcb;

import java.io.Serializable;

public class OrderQueryParam implements Serializable {
}
