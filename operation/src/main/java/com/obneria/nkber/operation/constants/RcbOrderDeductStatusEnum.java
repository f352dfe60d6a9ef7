/*
 * Each constant carries a fixed integer code (1, 2 or 3, in declaration order) and a display name.
 * Both are set once in the constructor.
 */
package com.obneria.nkber.operation.constants;

/**
 * 认筹订单的转成交状态
 */
public enum RcbOrderDeductStatusEnum {

    UNTRANSFERRED(1, "未发起转成交"),
    PROCESSING(2, "处理中"),
    TRANSFERRED(3, "已转成交");

    private int code;
    private String name;

    public int getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    RcbOrderDeductStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
