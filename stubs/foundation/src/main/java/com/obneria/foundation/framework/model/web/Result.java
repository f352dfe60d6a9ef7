/*
 * Stand-in for the maker's framework class: the JSON result {"code":0,"msg":"","data":...} of every service.
 */
package com.obneria.foundation.framework.model.web;

public class Result<T> {
    private int code;
    private String msg = "";
    private T data;

    public static <T> Result<T> createSuccess(T data) {
        Result<T> result = new Result<>();
        result.setData(data);
        return result;
    }

    public static <T> Result<T> createUnknowFail(int code, String msg) {
        Result<T> result = new Result<>();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
