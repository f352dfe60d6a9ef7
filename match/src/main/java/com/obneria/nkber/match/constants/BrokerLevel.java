/*
 * Integer codes that tell apart the two broker levels.
 */
package com.obneria.nkber.match.constants;

public interface BrokerLevel {
    Integer ALL_ROUND_BROKER = 1;// 全能经纪人
    Integer PROFESSIONAL_BROKER = 2;// 专属经纪人
}
