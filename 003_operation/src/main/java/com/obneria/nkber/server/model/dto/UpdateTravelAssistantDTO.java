package com.obneria.nkber.server.model.dto;

import java.io.Serializable;

public class UpdateTravelAssistantDTO implements Serializable {
}
