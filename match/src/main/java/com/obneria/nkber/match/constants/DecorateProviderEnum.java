/*
 * Maps the decorate provider codes 1 and 2 to their names. getInstance turns a stored code back
 * into a constant.
 */
package com.obneria.nkber.match.constants;

public enum DecorateProviderEnum {
    GOU_JIA(1, "构家"),
    WU_NIU(2, "屋牛"),
    ;
    private Integer value;
    private String name;

    DecorateProviderEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }
    public String getName() {
        return name;
    }

    /**
     * Scans values() and compares with equals, so boxed codes match by value. For example, 2
     * returns WU_NIU, while null or an unknown code such as 3 returns null.
     */
    public static DecorateProviderEnum getInstance(Integer value) {
		if (value != null) {
			for (DecorateProviderEnum instance : DecorateProviderEnum.values()) {
				if (instance.getValue().equals(value)) {
					return instance;
				}
			}
		}
		return null;
	}
}
