/*
 * Holds a mobile and a verifyCode string set by setters; toString prints them as
 * ForgetPwdVerifyJsonBean{mobile='m', verifyCode='c'}.
 */
package com.talvitia.mongo.util.bean;

public class ForgetPwdVerifyJsonBean {

    private String mobile;
    private String verifyCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return "ForgetPwdVerifyJsonBean{" +
                "mobile='" + mobile + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
