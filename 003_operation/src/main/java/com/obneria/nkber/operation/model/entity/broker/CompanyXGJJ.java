package com.obneria.nkber.operation.model.entity.broker;

import java.io.Serializable;

public class CompanyXGJJ implements Serializable {
}
