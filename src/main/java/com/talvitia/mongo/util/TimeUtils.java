/*
 * Formats a millisecond duration as h:mm:ss or mm:ss, dropping leftover milliseconds.
 */
package com.talvitia.mongo.util;

import android.annotation.SuppressLint;

/**
 * 时间相关工具类
 */
public class TimeUtils {
    /**
     * 音频时长毫秒数转格式化的时间
     *
     * @param duration int millseconds
     * @return 形如 h:mm:ss 或 mm:ss 的字符串
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(int duration) {

        int totalSeconds = duration / 1000;
        int minutes = totalSeconds / 60;
        int hours = minutes / 60;

        minutes = minutes % 60;
        int seconds = totalSeconds % 60;

        if (hours != 0) {
            // 3,725,000 ms gives 3725 s, 62 min and 1 h, then 2 min and 5 s, printed as "
            // 1:02:05"; %2d pads a one-digit hour with a space.
            return String.format("%2d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
}
