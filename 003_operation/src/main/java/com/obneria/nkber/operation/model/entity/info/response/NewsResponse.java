package com.obneria.nkber.operation.model.entity.info.response;

import java.io.Serializable;

public class NewsResponse implements Serializable {
}
