/*
 * Integer codes for the match types, numbered 1 to 11. BUY_INTENDEDAREA is 1 here but 4 in
 * ModelType, so the two sets of codes must not be mixed.
 */
package com.obneria.nkber.match.constants;

public interface MatchTypeEnum {

    /**
     * 指定区域买房
     */
    int BUY_INTENDEDAREA = 1;
    /**
     * 指定小区买房
     */
    int BUY_HOUSE = 2;
    /**
     * 北桂园包车
     */
    int BIGUIYUAN = 3;
    /**
     * 西双版纳租房寄养
     */
    int XISHUANGBANNA = 4;
    /**
     * 海南特色旅游
     */
    int HAINAN = 5;
    /**
     * 休闲青岛
     */
    int QINGDAO = 6;
    /**
     * 七彩大理
     */
    int DALI = 7;
    /**
     * 浪漫珠海
     */
    int ZHUHAI = 8;
    /**
     * 映世丽江
     */
    int LIJIANG = 9;
    /**
     * 鲜游黄山
     */
    int HUANGSHAN = 10;
    /**
     * 云南旅游
     */
    int YUNNAN = 11;

}
