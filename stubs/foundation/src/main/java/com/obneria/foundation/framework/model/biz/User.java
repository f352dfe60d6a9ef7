/*
 * Stand-in for the maker's framework class: the signed-in user that the sign-in service answers for a token.
 */
package com.obneria.foundation.framework.model.biz;

public class User {
    private Long id;
    private String uk;
    private String name;
    private String phone;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUk() {
        return uk;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
