package com.obneria.nkber.operation.model.vo.config;

import java.io.Serializable;

public class WebModuleResponse implements Serializable {
}
