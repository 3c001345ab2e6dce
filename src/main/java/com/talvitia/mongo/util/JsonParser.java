/*
 * Turns JSON strings into the app's response models with Gson, one method per model type. Each
 * method builds the target type from a TypeToken, parses with a fresh Gson instance, stores the
 * result in that type's static field and returns it. As a result, the fields hold the latest parse
 * of each kind.
 */
package com.talvitia.mongo.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvitia.mongo.model.model.ForgetPwdVerify;
import com.talvitia.mongo.model.model.NurseryRhymesList;
import com.talvitia.mongo.model.model.RefreshTokenData;
import com.talvitia.mongo.model.model.SongAlbumList;
import com.talvitia.mongo.model.model.SongInfo;
import com.talvitia.mongo.model.model.StartRegisterData;

import java.lang.reflect.Type;

/**
 * json解析为对象的辅助工具类
 */
public class JsonParser {
    /**
     * Shared by all callers and threads; each field is overwritten by its parse method on every
     * call, including with null.
     */
    private static StartRegisterData cachedStartRegister;
    private static RefreshTokenData cachedRefreshToken;
    private static ForgetPwdVerify cachedForgetPwd;
    private static SongAlbumList cachedSongAlbum;
    private static NurseryRhymesList cachedNurseryRhymes;
    private static SongInfo cachedSongInfo;

    public static ForgetPwdVerify parseForgetPwdVerify(String json) {
        Type type = new TypeToken<ForgetPwdVerify>() {
        }.getType();
        // Gson returns null for null or empty input and throws JsonSyntaxException on malformed
        // JSON, so callers must handle both cases.
        cachedForgetPwd = new Gson().fromJson(json, type);
        return cachedForgetPwd;
    }

    public static NurseryRhymesList parseNurseryRhymes(String json) {
        Type type = new TypeToken<NurseryRhymesList>() {
        }.getType();
        cachedNurseryRhymes = new Gson().fromJson(json, type);
        return cachedNurseryRhymes;
    }

    public static RefreshTokenData parseRefreshToken(String json) {
        Type type = new TypeToken<RefreshTokenData>() {
        }.getType();
        cachedRefreshToken = new Gson().fromJson(json, type);
        return cachedRefreshToken;
    }

    public static SongAlbumList parseSongAlbum(String json) {
        Type type = new TypeToken<SongAlbumList>() {
        }.getType();
        cachedSongAlbum = new Gson().fromJson(json, type);
        return cachedSongAlbum;
    }

    public static SongInfo parseSongInfo(String json) {
        Type type = new TypeToken<SongInfo>() {
        }.getType();
        cachedSongInfo = new Gson().fromJson(json, type);
        return cachedSongInfo;
    }

    public static StartRegisterData parseStartRegister(String json) {

        Type type = new TypeToken<StartRegisterData>() {
        }.getType();
        cachedStartRegister = new Gson().fromJson(json, type);
        return cachedStartRegister;
    }

}
