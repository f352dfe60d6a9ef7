package com.obneria.nkber.operation.model.entity.info.request;

import java.io.Serializable;

public class NewsPraiseRequest implements Serializable {
}
