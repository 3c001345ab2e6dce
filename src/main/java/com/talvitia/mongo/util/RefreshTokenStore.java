/*
 * Keeps the access token, refresh token and expiry in PrefsHelper's lock file, and asks the
 * presenter to refresh using the stored refresh token.
 */
package com.talvitia.mongo.util;

import com.talvitia.mongo.Application.AppApplication;
import com.talvitia.mongo.model.model.RefreshTokenData;
import com.talvitia.mongo.presenter.DataModelPresenter;

public class RefreshTokenStore {
    public static String getRefreshToken() {
        PrefsHelper helper = new PrefsHelper(AppApplication.getInstance());
        helper.beginRead();
        return helper.getString("refreshToken");
    }

    public static boolean isTokenExpired() {
        PrefsHelper helper = new PrefsHelper(AppApplication.getInstance());
        helper.beginRead();
        long expiresIn = helper.getLong("expiresIn");
        long curSeconds = System.currentTimeMillis() / 1000;
        // expiresIn is compared as absolute epoch seconds: a stored 1000 is valid at 999 and
        // expired at 1000; a missing value reads 0, so it counts as expired.
        return expiresIn <= curSeconds;
    }

    public static void saveRefreshToken(RefreshTokenData dto) {
        PrefsHelper helper = new PrefsHelper(AppApplication.getInstance());
        helper.beginEdit();
        // All three keys go into one editor and are written by a single commit.
        helper.putString("token", dto.getData().getToken());
        helper.putString("refreshToken", dto.getData().getRefreshToken());
        helper.putLong("expiresIn", dto.getData().getExpiresIn());
        helper.commit();
    }

    public static void requestRefresh(DataModelPresenter presenter) {
        presenter.refreshToken(Urls.baseUrl + "api/user/refreshToken", getRefreshToken());
    }
}
