package com.obneria.nkber.operation.model.vo.info;

import java.io.Serializable;

public class KberAd implements Serializable {
}
