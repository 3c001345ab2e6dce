/*
 * Returns the default display's width in pixels, looked up through the application context; the
 * value follows the current orientation.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取屏幕相关信息的辅助类
 */
public class ScreenUtils {
    /**
     * 获得手机屏幕宽度px
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
