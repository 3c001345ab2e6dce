package com.talvitia.mongo.base;

/**
 * Envelope of every backend reply: code 0 means success, any other code a failure described by
 * msg; data is the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
