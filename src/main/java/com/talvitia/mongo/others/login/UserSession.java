/*
 * Keeps the signed-in user's profile and token in UserPrefs, writing and reading profile fields
 * one by one. Token validity compares the stored expiry against the clock. Logout clears
 * everything before posting a sticky LogoutOkEvent, so subscribers that register later still
 * receive it.
 */
package com.talvitia.mongo.others.login;

import android.text.TextUtils;

import com.talvitia.mongo.event.LogoutOkEvent;
import com.talvitia.mongo.util.UserPrefs;
import com.talvitia.mongo.util.LogUtils;
import com.talvitia.mongo.model.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class UserSession {

    public static void saveUserInfo(UserInfo userInfo) {
        UserPrefs.saveNickname(userInfo.getNickName());
        UserPrefs.saveAvatarUrl(userInfo.getAvatarUrl());
        UserPrefs.saveSex(userInfo.getSex());
        UserPrefs.saveBirthday(userInfo.getBirthday());
        UserPrefs.savePhoneNum(userInfo.getMobile());
    }

    public static UserInfo getUserInfo() {
        UserInfo userInfo = new UserInfo(0);
        userInfo.setNickName(UserPrefs.getNickname());
        userInfo.setAvatarUrl(UserPrefs.getAvatarUrl());
        userInfo.setSex(UserPrefs.getSex());
        userInfo.setBirthday(UserPrefs.getBirthday());
        userInfo.setMobile(UserPrefs.getPhoneNum());
        return userInfo;
    }


    public static boolean isTokenValid() {
        String token = UserPrefs.getToken();
        // The expiry is taken as seconds and moved one day (86400 s) earlier, so a token expiring
        // at 1,000,000 counts as expired from 913,600.
        long expiresIn = UserPrefs.getExpiresIn() - 60 * 60 * 24;//提前一天

        // Milliseconds are converted to seconds to match the stored expiry.
        long currentTime = System.currentTimeMillis() / 1000;
        LogUtils.logDebug("token: " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        LogUtils.logDebug("过期时间：" + expiresIn);
        LogUtils.logDebug("当前时间戳：" + currentTime);
        LogUtils.logDebug("时间差：" + (expiresIn - currentTime));
        // Valid only if a token exists and the current time is strictly before the shifted expiry.
        return !TextUtils.isEmpty(token) && currentTime < expiresIn;
    }


    /**
     * 登出。
     */
    public static void logout() {
        // Cleared first so that subscribers reacting to the event find no stored session.
        clearUserInfo();
        EventBus.getDefault().postSticky(new LogoutOkEvent());
    }

    public static void clearUserInfo() {

        UserPrefs.removeToken();
        UserPrefs.removeExpiresIn();

        UserPrefs.removeNickname();
        UserPrefs.removeAvatarUrl();
        UserPrefs.removeSex();
        UserPrefs.removeBirthday();
        UserPrefs.removePhoneNum();
    }
}
