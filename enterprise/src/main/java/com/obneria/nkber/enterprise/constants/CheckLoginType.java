/*
 * Login check outcomes, each carrying a numeric code: 0 for success, 3000 and 3001 for failures.
 */
package com.obneria.nkber.enterprise.constants;

public enum CheckLoginType {

    LOGIN_SUCCESS(0),
    ACCOUNT_NOT_FOUND(3000),
    LOGIN_NAME_OR_PWD_ERROR(3001);

    private int typeValue;

    CheckLoginType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int getTypeValue() {
        return typeValue;
    }
}
