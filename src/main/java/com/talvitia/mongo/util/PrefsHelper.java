/*
 * Reads and writes strings and longs in the private preferences file named lock. Writes need
 * beginEdit first and commit last; reads need beginRead or init first, because each method uses a
 * field those calls set.
 */
package com.talvitia.mongo.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    private Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    public PrefsHelper putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public PrefsHelper beginEdit() {
        editor = context.getSharedPreferences("lock",
                Context.MODE_PRIVATE).edit();
        return this;
    }

    public PrefsHelper init() {
        return beginRead();
    }

    public PrefsHelper beginRead() {
        prefs = context.getSharedPreferences("lock",
                Context.MODE_PRIVATE);
        return this;
    }

    public PrefsHelper putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Writes synchronously and ignores the success flag; puts made before a second beginEdit are
     * lost, because that call replaces the editor.
     */
    public void commit() {
        editor.commit();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

}
