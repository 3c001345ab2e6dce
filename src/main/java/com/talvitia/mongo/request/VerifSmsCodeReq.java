/*
 * Request body asking the server to check an SMS code for a mobile number, with the same purpose
 * constants as the code request.
 */
package com.talvitia.mongo.request;

/**
 * 校验验证码是否正确
 */
public class VerifSmsCodeReq extends BaseRequest {
    public static final String SIGN_UP = "reg";
    public static final String FORGET_PWD = "pwd";
    public static final String LOGIN = "login";
    private String mobile;
    private String smsType;
    private String verifyCode;

    /**
     * @param verifyCode 验证码
     */
    public VerifSmsCodeReq(String mobile, String verifyCode) {
        // smsType stays null unless setSmsType is called afterwards.
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSmsType() {
        return smsType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
