package com.talvitia.mongo.model.model;

/**
 * Reply of the register request: a message, and the tokens in data.
 */
public class StartRegisterData {
    private String msg;
    private RegisterTokenInfo data;

    public String getMsg() {
        return msg;
    }

    public RegisterTokenInfo getData() {
        return data;
    }
}
