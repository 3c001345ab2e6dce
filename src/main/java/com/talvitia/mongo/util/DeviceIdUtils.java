/*
 * Picks one id string for this device, which stays the same across calls.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：优先使用 ANDROID_ID；设备没有时，生成一个随机 id 并保存，之后一直使用它。
 */
public class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID counts as missing and falls through to the stored id.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        // Only the first call without an ANDROID_ID makes a UUID; later calls read it back from
        // the "device_id" key until app data is cleared.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        return deviceId;
    }
}
