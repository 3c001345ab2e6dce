/*
 * Holds a single refreshToken string set by its setter; toString prints it, or null when it was
 * never set.
 */
package com.talvitia.mongo.util.bean;

public class RefreshJsonBean {

    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "RefreshJsonBean{" +
                "refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
