/*
 * Validity states, each with a numeric code and a display label, and codeOf to look up a constant
 * by its code.
 */
package com.obneria.nkber.operation.constants;

public enum IdentificationchipsStatusEnum {
    VALID(1,"有效"),
    INVALID(2,"失效");

    private int code;
    private String name;

    public int getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    IdentificationchipsStatusEnum(int code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan over both constants. Codes other than 1 or 2, including 0, return null.
     */
    public static IdentificationchipsStatusEnum codeOf(int code) {
        for (IdentificationchipsStatusEnum statusEnum : IdentificationchipsStatusEnum.values()) {
            if (code == statusEnum.code) {
                return statusEnum;
            }
        }
        return null;
    }
}
