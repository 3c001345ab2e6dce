/*
 * Device id, dp-to-pixel conversion and the OS release string.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.os.Build;

import com.talvitia.mongo.Application.AppApplication;

/**
 * 设备相关信息工具类
 */
public class DeviceUtils {
    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    public static int dpToPx(float dp) {
        float density = AppApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 then truncating rounds to the nearest pixel: 1 dp at density 1.5 gives 2, not
        // 1.
        return (int) (dp * density + 0.5f);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

}
