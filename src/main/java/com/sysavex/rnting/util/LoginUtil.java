/*
 * Reads and writes single keys of the default SharedPreferences through an instance, while the
 * static login checks are passed straight to PrefsUtils.
 */
package com.sysavex.rnting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

/**
 * Login state as kept by PrefsUtils.
 */
public class LoginUtil {

    private SharedPreferences preferences;

    /**
     * Keyed values of one screen, in the default preferences (as PrefsUtils' instance methods).
     */
    public LoginUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A missing key reads as an empty string, never null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * apply writes to disk in the background, but the new value can be read back at once.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from no value.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static boolean isLogin(Context context) {
        return PrefsUtils.isLogin(context);
    }

    public static Map<String, String> getLoginInfo(Context context) {
        return PrefsUtils.getUserInfo(context);
    }
}
