package com.talvitia.mongo.model.model;

/**
 * Reply of the token refresh; the new tokens are in data.
 */
public class RefreshTokenData {
    private RegisterTokenInfo data;

    public RegisterTokenInfo getData() {
        return data;
    }
}
