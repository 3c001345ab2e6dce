/*
 * Holds mobile and verifyCode strings set by setters, with no getters; toString prints both, null
 * for any field left unset.
 */
package com.talvitia.mongo.util.bean;

//验证码登录
public class SmsLoginJsonBean {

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
        return "SmsLoginJsonBean{" +
                "mobile='" + mobile + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                '}';
    }
}
