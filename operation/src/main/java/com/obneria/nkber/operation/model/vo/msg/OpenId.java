/*
 * Holds four identifier strings for one user, one per client side named in the field comments,
 * with plain getters and setters and no checks; a field the source leaves out stays null.
 */
package com.obneria.nkber.operation.model.vo.msg;

import com.obneria.foundation.httphelper.core.annotation.DotNetEntity;

@DotNetEntity
public class OpenId {

    private String broker;        //中介app端openID
    private String easemobadmin;  //运营后台端openID
    private String easemobbroker; //中介端openID
    private String easemobkber;   //看房团端openID

    /**
     * No format or emptiness check is made; an empty string is kept as given.
     */
    public String getBroker() {
        return broker;
    }

    public void setBroker(String broker) {
        this.broker = broker;
    }

    public String getEasemobadmin() {
        return easemobadmin;
    }

    public void setEasemobadmin(String easemobadmin) {
        this.easemobadmin = easemobadmin;
    }

    public String getEasemobbroker() {
        return easemobbroker;
    }

    public void setEasemobbroker(String easemobbroker) {
        this.easemobbroker = easemobbroker;
    }

    public String getEasemobkber() {
        return easemobkber;
    }

    public void setEasemobkber(String easemobkber) {
        this.easemobkber = easemobkber;
    }
}
