/*
 * Groups two lists of Person, brokers and users, for one contact response. The one-argument
 * constructor fills only brokerList and leaves userList null until setUserList is called.
 */
package com.obneria.nkber.operation.model.entity.msg.response;

import java.util.List;

public class Contact {


    private List<Person> brokerList;

    private List<Person> userList;

    public Contact() {
    }

    public Contact(List<Person> brokerList) {
        this.brokerList = brokerList;
    }

    public List<Person> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<Person> brokerList) {
        this.brokerList = brokerList;
    }

    public List<Person> getUserList() {
        return userList;
    }

    public void setUserList(List<Person> userList) {
        this.userList = userList;
    }
}
