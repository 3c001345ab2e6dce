/*
 * Request body asking for an SMS code for a mobile number, with its purpose given by one of the
 * three type constants.
 */
package com.talvitia.mongo.request;

/**
 * 获取验证码。
 */
public class GetSmsCodeReq extends BaseRequest {

    /**
     * Values meant for setSmsType, marking sign-up, password reset or login.
     */
    public static final String SIGN_UP = "reg";
    public static final String FORGET_PWD = "pwd";
    public static final String LOGIN = "login";
    private String mobile;
    private String smsType;

    public GetSmsCodeReq(String mobile) {
        this.mobile = mobile;
        this.smsType = smsType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }
}
