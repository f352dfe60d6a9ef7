package com.obneria.nkber.operation.model.vo.loan;

import java.io.Serializable;

public class Loan implements Serializable {
}
