/*
 * Stand-in for the maker's framework class: a business failure with its code.
 */
package com.obneria.foundation.framework.model.exception;

public class BizException extends RuntimeException {
    private final int code;

    public BizException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
