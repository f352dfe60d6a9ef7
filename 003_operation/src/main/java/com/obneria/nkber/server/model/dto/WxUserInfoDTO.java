package com.obneria.nkber.server.model.dto;

import java.io.Serializable;

public class WxUserInfoDTO implements Serializable {
}
