/*
 * Carries one chat message: the sender's and receiver's login names, which side sent it, the text,
 * a time string and a city id.
 */
package com.obneria.nkber.operation.model.entity.msg;

import java.io.Serializable;

public class MsgEntity implements Serializable {

    /**
     * The from and to fields hold login names, not numeric ids.
     */
    private String from;      //发送方登录名

    private String to;        //接收方登录名

    /**
     * The field comment allows user or broker, but any string is accepted.
     */
    private String sender;    //发送方 user 或 broker

    private String content;

    /**
     * The time is kept as text in the format the comment shows, so nothing here parses or
     * validates it.
     */
    private String time;      //yyyy-MM-dd HH:mm:ss

    private Integer cityId;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
