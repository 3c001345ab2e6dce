/*
 * Mobile and the new pwd are fixed in the constructor; there are no setters.
 */
package com.talvitia.mongo.request;

/**
 * 忘记密码后，设置新密码，密码为小写的 MD5。
 */
public class SetPwdReq extends BaseRequest {
    private String mobile;
    private String pwd;

    public SetPwdReq(String mobile, String pwd) {
        this.mobile = mobile;
        this.pwd = pwd;
    }
}
