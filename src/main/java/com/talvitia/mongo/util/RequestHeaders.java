/*
 * Supplies request header values, read fresh on each call: the device id, the token from UserPrefs
 * (an empty string when unset) and the app version code as decimal text.
 */
package com.talvitia.mongo.util;

import com.talvitia.mongo.Application.AppApplication;

/**
 * 请求中header的辅助
 */
public class RequestHeaders {
    public static String getDeviceId() {
        return DeviceUtils.getDeviceId(AppApplication.getInstance());
    }

    public static String getAuthToken() {
        return UserPrefs.getToken();
    }

    public static String getVersionCode() {
        return String.valueOf(AppVersion.getVersionCode(AppApplication.getInstance()));
    }
}
