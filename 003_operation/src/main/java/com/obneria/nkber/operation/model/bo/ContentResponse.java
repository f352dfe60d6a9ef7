package com.obneria.nkber.operation.model.bo;

import java.io.Serializable;

public class ContentResponse implements Serializable {
}
