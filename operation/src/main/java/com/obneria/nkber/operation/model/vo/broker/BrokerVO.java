/*
 * Presents a broker to a client: the id, name, phone, avatar image and company name, all as plain
 * fields with getters and setters.
 */
package com.obneria.nkber.operation.model.vo.broker;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class BrokerVO implements Serializable {
    @ApiModelProperty("经纪人Id")
    private Long brokerId;

    @ApiModelProperty("经纪人姓名")
    private String brokerName;

    @ApiModelProperty("电话")
    private String brokerPhone;

    /**
     * The avatar is stored as a plain string reference to an image, with no check on its format.
     */
    @ApiModelProperty("头像")
    private String brokerImg;

    /**
     * Only the company's name is carried, with no company id, so a client cannot use this object
     * to look the company up.
     */
    @ApiModelProperty("公司名")
    private String brokerCompanyName;

    public Long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(Long brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public String getBrokerImg() {
        return brokerImg;
    }

    public void setBrokerImg(String brokerImg) {
        this.brokerImg = brokerImg;
    }

    public String getBrokerCompanyName() {
        return brokerCompanyName;
    }

    public void setBrokerCompanyName(String brokerCompanyName) {
        this.brokerCompanyName = brokerCompanyName;
    }
}
