package com.obneria.nkber.operation.model.entity.msg.response;

import java.util.List;

public class Contact {


    private List<Person> brokerList;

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
}
