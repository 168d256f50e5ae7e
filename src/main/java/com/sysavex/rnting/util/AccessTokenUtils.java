package com.sysavex.rnting.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sysavex.rnting.AppConfig;

/**
 * Keeps the Weibo access token in the AppConfig.SP_NAME preferences file.
 */
public class AccessTokenUtils {
    private static final String KEY_ACCESS_TOKEN = "weibo_access_token";

    /**
     * Returns null when no token has been saved.
     */
    public static Oauth2AccessToken getAccessToken(Context context) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sp = context.getSharedPreferences(AppConfig.SP_NAME, 0);
        String token = sp.getString(KEY_ACCESS_TOKEN, null);
        if (token == null) {
            return null;
        }
        // Only the token string is stored, so every other field of the returned token keeps its
        // default.
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.setToken(token);
        return accessToken;
    }

    /**
     * A null token (a sign-in answer without a bundle) is not saved.
     */
    public static void saveAccessToken(Context context, Oauth2AccessToken token) {
        if (token == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(AppConfig.SP_NAME, 0).edit();
        // A null token string removes the key, so the next read returns null.
        editor.putString(KEY_ACCESS_TOKEN, token.getToken());
        editor.apply();
    }
}
