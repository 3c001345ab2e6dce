/*
 * Both values are fixed by the constructor; pwd must already be hashed by the caller.
 */
package com.talvitia.mongo.request;

/**
 * 手机号和密码登录，密码为小写的 MD5。
 */
public class LoginWithPasswordReq extends BaseRequest {
    private String mobile;
    private String pwd;

    public LoginWithPasswordReq(String mobile, String pwd) {
        this.mobile = mobile;
        this.pwd = pwd;
    }
}
