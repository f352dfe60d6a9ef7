/*
 * Stand-in for the maker's httphelper class: an answer of the .NET platform carrying its data.
 */
package com.obneria.foundation.httphelper.core.dto;

public class DotNetResponse<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
