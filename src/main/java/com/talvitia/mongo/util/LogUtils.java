/*
 * Writes debug and error messages under one fixed tag, but only while enabled is true; enabled
 * starts false.
 */
package com.talvitia.mongo.util;

import android.util.Log;

/**
 * 调用Log.d/e的辅助工具类
 */
public class LogUtils {
    private static String tag = "XiaoHou";
    private static boolean enabled;

    public static void logDebug(String message) {
        if (enabled) Log.d(tag, message);
    }

    public static void logError(String message) {
        if (enabled) Log.e(tag, message);
    }

    public static void logLabeled(String name, String message) {
        // Logged at debug level as name: message.
        logDebug(name + ": " + message);
    }
}
