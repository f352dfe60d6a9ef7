package com.obneria.nkber.server.model.dto;

import java.io.Serializable;

public class ContentDetailDTO implements Serializable {
}
