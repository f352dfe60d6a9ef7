package com.obneria.nkber.enterprise.model.vo.account;

import java.io.Serializable;

public class AccountUpdateVO implements Serializable {
}
