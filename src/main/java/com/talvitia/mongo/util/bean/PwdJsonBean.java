/*
 * Holds a single pwd string set by its setter; toString prints it in quotes.
 */
package com.talvitia.mongo.util.bean;

public class PwdJsonBean {

    private String pwd;

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String toString() {
        return "PwdJsonBean{" +
                "pwd='" + pwd + '\'' +
                '}';
    }
}
