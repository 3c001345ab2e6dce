/*
 * Reads the app's own PackageInfo from the package manager to give its version name and code.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talvitia.mongo.Application.AppApplication;

/**
 * 应用版本信息
 */
public class AppVersion {

    public static String getVersionName() {
        // Uses the application instance, so it works only after AppApplication.onCreate has set
        // it.
        return getPackageInfo(AppApplication.getInstance()).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic package info, which already holds versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
