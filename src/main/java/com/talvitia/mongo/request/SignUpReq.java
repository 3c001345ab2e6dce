/*
 * Both fields are given at construction, and the setters can replace either one before the request
 * is sent.
 */
package com.talvitia.mongo.request;

/**
 * 手机号和短信验证码注册
 */
public class SignUpReq extends BaseRequest {
    private String mobile;
    private String verifyCode;

    public SignUpReq(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
