/*
 * Pairs a login name with a display name for a chat participant.
 */
package com.obneria.nkber.operation.model.entity.msg.response;

import java.io.Serializable;

public class Person implements Serializable {

    private String loginName;

    private String name;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
