package com.talvitia.mongo.model.VO;

/**
 * Login or sign-up result. expiresIn is an absolute time in epoch seconds, not a duration.
 */
public class LoginResData {
    private String token;
    //过期时间（秒）
    private long expiresIn;

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
