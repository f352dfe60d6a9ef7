/*
 * Integer codes for the model types, numbered 1 to 11. Some names reuse MatchTypeEnum's with
 * different numbers.
 */
package com.obneria.nkber.match.constants;

public interface ModelType {

	int BUY_NEAR = 1;
	int BUY_HOUSE = 2;
	int BUY_AREA = 3;
	int BUY_INTENDEDAREA = 4; //指定区域
	int SALE_NEAR = 5;
	int SALE_HOUSE = 6;
	int RENT = 7;
	int REAL_ESTATE = 8;
	int DECORATE_TREASURE = 9;
	int XISHUANGBANNA = 10;
    //biguiyuan 模式
	int BIGUIYUAN = 11;
}
