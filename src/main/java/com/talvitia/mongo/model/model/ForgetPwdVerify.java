package com.talvitia.mongo.model.model;

/**
 * Reply to the forget-password code check; only the message is read.
 */
public class ForgetPwdVerify {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
