/*
 * Carries only the new pwd; no mobile number goes with it.
 */
package com.talvitia.mongo.request;

/**
 * 注册后设置密码，密码为小写的 MD5。
 */
public class UpdatePasswordReq extends BaseRequest {
    private String pwd;

    public UpdatePasswordReq(String pwd) {
        this.pwd = pwd;
    }
}
