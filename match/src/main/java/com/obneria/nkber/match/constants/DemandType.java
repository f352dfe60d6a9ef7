package com.obneria.nkber.match.constants;

/**
 * These ints are compile-time constants that are copied into callers, so a changed value needs
 * every caller rebuilt.
 */
public interface DemandType {
	int SALE = 1;// 我要买房
	int BUY = 2;// 指定区域买房
	int RENT = 3;// 指定小区买房
	int REAL_ESTATE = 4;// 不动产托管
	int DECORATE = 5;// 装修宝
	int LOAN = 6;// 按揭贷款
	int RENT_OUT = 7;// 周边出租
}
