package com.obneria.nkber.server.model.bo;

import java.io.Serializable;

public class AppletsResponse implements Serializable {
}
