/*
 * Publication states of a product, each pairing the numeric code that is stored or sent with a
 * display label. codeOf turns a stored code back into its constant.
 */
package com.obneria.nkber.operation.constants;

public enum IdentificationchipsProductStatusEnum {

    UNPUBLISHED(0,"未发布"),
    PUBLISHED(1,"已发布"),
    OFFSHELVES(2,"已下架");

    private int code;
    private String name;

    public int getCode() {
        return code;
    }
    public String getName() {
        return name;
    }

    IdentificationchipsProductStatusEnum(int code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in order and returns the first with a matching code. Any other value,
     * such as 3, returns null, so callers must handle null.
     */
    public static IdentificationchipsProductStatusEnum codeOf(int code) {
        for (IdentificationchipsProductStatusEnum statusEnum : IdentificationchipsProductStatusEnum.values()) {
            if (code == statusEnum.code) {
                return statusEnum;
            }
        }
        return null;
    }
}
