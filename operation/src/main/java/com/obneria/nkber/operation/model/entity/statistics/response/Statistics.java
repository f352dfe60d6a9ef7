/*
 * Holds one city's row of figures: identity, open state with its display text, broker and Kber
 * broker counts, online Kber brokers, user sends and broker receives.
 */
package com.obneria.nkber.operation.model.entity.statistics.response;

import io.swagger.annotations.ApiModelProperty;

public class Statistics {
    @ApiModelProperty(value = "城市id")
    private Integer cityId;

    @ApiModelProperty(value = "城市名")
    private String cityName;

    @ApiModelProperty(value = "0关闭 1开启")
    private Integer isOpen;

    @ApiModelProperty(value = "开启状态描述 开通,未开通")
    private String isOpenDesc;

    @ApiModelProperty(value = "经纪人总量")
    private Long totalBroker;

    @ApiModelProperty(value = "管家总量")
    private Long totalKberBroker;

    @ApiModelProperty(value = "在线管家数量")
    private Long onlineKberBroker = 0l;

    @ApiModelProperty(value = "用户发单量")
    private Long userSend = 0l;

    @ApiModelProperty(value = "管家接单量")
    private Long brokerReceive = 0l;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    /**
     * Sets only the numeric flag. isOpenDesc is a separate field that this method does not derive,
     * so a caller changing the state must also call setIsOpenDesc, or the two will disagree.
     */
    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsOpenDesc() {
        return isOpenDesc;
    }

    public void setIsOpenDesc(String isOpenDesc) {
        this.isOpenDesc = isOpenDesc;
    }

    public Long getTotalBroker() {
        return totalBroker;
    }

    public void setTotalBroker(Long totalBroker) {
        this.totalBroker = totalBroker;
    }

    /**
     * onlineKberBroker, userSend and brokerReceive start at 0L, but totalBroker and
     * totalKberBroker start null. On a fresh row, adding getTotalBroker() or this getter's result
     * to a long throws a NullPointerException unless the value was set first.
     */
    public Long getTotalKberBroker() {
        return totalKberBroker;
    }

    public void setTotalKberBroker(Long totalKberBroker) {
        this.totalKberBroker = totalKberBroker;
    }

    public Long getOnlineKberBroker() {
        return onlineKberBroker;
    }

    public void setOnlineKberBroker(Long onlineKberBroker) {
        this.onlineKberBroker = onlineKberBroker;
    }

    public Long getUserSend() {
        return userSend;
    }

    public void setUserSend(Long userSend) {
        this.userSend = userSend;
    }

    public Long getBrokerReceive() {
        return brokerReceive;
    }

    public void setBrokerReceive(Long brokerReceive) {
        this.brokerReceive = brokerReceive;
    }
}
