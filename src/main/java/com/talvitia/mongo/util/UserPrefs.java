/*
 * Stores the user's profile fields, token and expiry as separate keys through the SPUtils
 * singleton, with a get, save and remove method for each. Missing values fall back per getter:
 * birthday to the current time, sex and expiry to 0, and token to an empty string.
 */
package com.talvitia.mongo.util;

import com.blankj.utilcode.util.SPUtils;

/***
 * 用户相关的偏好设置
 */
public class UserPrefs {
    public static long getBirthday() {
        // The default is now in epoch seconds, so stored birthdays should use seconds too; an
        // unset birthday reads as today.
        return SPUtils.getInstance().getLong("birthday", System.currentTimeMillis() / 1000);// 默认当前时间
    }

    public static void removeBirthday() {
        SPUtils.getInstance().remove("birthday");
    }

    public static void saveBirthday(long birthday) {
        SPUtils.getInstance().put("birthday", birthday);
    }

    public static String getAvatarUrl() {
        return SPUtils.getInstance().getString("avatar_url");
    }

    public static void removeAvatarUrl() {
        SPUtils.getInstance().remove("avatar_url");
    }

    public static void saveAvatarUrl(String url) {
        SPUtils.getInstance().put("avatar_url", url);
    }

    public static String getNickname() {
        return SPUtils.getInstance().getString("nickname");
    }

    public static void removeNickname() {
        SPUtils.getInstance().remove("nickname");
    }

    public static void saveNickname(String nickname) {
        SPUtils.getInstance().put("nickname", nickname);
    }

    public static String getPhoneNum() {
        return SPUtils.getInstance().getString("phone_num");
    }

    public static void removePhoneNum() {
        SPUtils.getInstance().remove("phone_num");
    }

    public static void savePhoneNum(String phoneNum) {
        SPUtils.getInstance().put("phone_num", phoneNum);
    }

    public static int getSex() {
        return SPUtils.getInstance().getInt("sex", 0);
    }

    public static void removeSex() {
        SPUtils.getInstance().remove("sex");
    }

    public static void saveSex(int sex) {
        SPUtils.getInstance().put("sex", sex);
    }

    public static String getToken() {
        // RequestHeaders sends this as the auth token, so an empty string goes out when none is
        // saved.
        return SPUtils.getInstance().getString("token", "");
    }


    public static void removeToken() {
        SPUtils.getInstance().remove("token");
    }

    public static void saveToken(String token) {
        SPUtils.getInstance().put("token", token);
    }


    public static long getExpiresIn() {
        // The key expires_in is separate from the expiresIn key that RefreshTokenStore writes, so
        // the two expiry values are not linked.
        return SPUtils.getInstance().getLong("expires_in", 0);
    }

    public static void removeExpiresIn() {
        SPUtils.getInstance().remove("expires_in");
    }

    public static void saveExpiresIn(long expiresIn) {
        SPUtils.getInstance().put("expires_in", expiresIn);
    }
}
