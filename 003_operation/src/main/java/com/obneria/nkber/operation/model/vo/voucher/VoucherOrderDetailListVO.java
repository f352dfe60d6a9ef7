package com.obneria.nkber.operation.model.vo.voucher;

import java.io.Serializable;

public class VoucherOrderDetailListVO implements Serializable {
}
