/*
 * Holds a single mobile string set by its setter; toString prints it in quotes, or null if unset.
 */
package com.talvitia.mongo.util.bean;

public class ForgetPwdJsonBean {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "ForgetPwdJsonBean{" +
                "mobile='" + mobile + '\'' +
                '}';
    }
}
