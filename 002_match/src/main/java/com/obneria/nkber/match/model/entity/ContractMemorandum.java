package com.obneria.nkber.match.model.entity;

import java.io.Serializable;

public class ContractMemorandum implements Serializable {
}
