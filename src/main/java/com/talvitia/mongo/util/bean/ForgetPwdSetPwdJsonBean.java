/*
 * Holds a mobile and a pwd string, each set by its own setter; toString prints both, null for any
 * left unset.
 */
package com.talvitia.mongo.util.bean;

public class ForgetPwdSetPwdJsonBean {

    private String mobile;
    private String pwd;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String toString() {
        return "ForgetPwdSetPwdJsonBean{" +
                "mobile='" + mobile + '\'' +
                ", pwd='" + pwd + '\'' +
                '}';
    }
}
