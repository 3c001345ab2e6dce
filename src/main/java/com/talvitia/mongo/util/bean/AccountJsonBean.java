/*
 * Holds a mobile and a pwd string set through setters; there are no getters, so toString, which
 * prints both, is the only way to read them.
 */
package com.talvitia.mongo.util.bean;

//账号密码登录
public class AccountJsonBean {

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
        return "AccountJsonBean{" +
                "mobile='" + mobile + '\'' +
                ", pwd='" + pwd + '\'' +
                '}';
    }
}
