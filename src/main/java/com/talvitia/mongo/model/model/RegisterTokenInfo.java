package com.talvitia.mongo.model.model;

/**
 * Tokens issued at register or refresh. expiresIn is an absolute time in epoch seconds.
 */
public class RegisterTokenInfo {
    private String token;
    private String refreshToken;
    private long expiresIn;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
