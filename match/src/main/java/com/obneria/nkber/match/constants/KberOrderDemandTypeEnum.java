/*
 * Gives each order demand type an Integer code from 1 to 6. getInstance turns a stored code back
 * into a constant.
 */
package com.obneria.nkber.match.constants;

public enum KberOrderDemandTypeEnum {
	SALE(1),// 我要买房
	BUY(2),// 指定区域买房
	RENT(3),// 指定小区买房
	REAL_ESTATE(4),// 不动产托管
	DECORATE_TREASURE(5),//装修宝
	LOAN(6),//按揭贷款	
	;
	
    private Integer value;

    KberOrderDemandTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }


    /**
     * Compares with equals while scanning values(). For example, 6 returns LOAN, while 7 or null
     * returns null.
     */
    public static KberOrderDemandTypeEnum getInstance(Integer value) {
		if (value != null) {
			for (KberOrderDemandTypeEnum instance : KberOrderDemandTypeEnum.values()) {
				if (instance.getValue().equals(value)) {
					return instance;
				}
			}
		}
		return null;
	}

}
