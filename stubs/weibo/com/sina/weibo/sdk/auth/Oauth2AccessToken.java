// Stand-in for com.sina.weibo.sdk.auth.Oauth2AccessToken (Weibo SDK, which no registry serves): only
// the members this app uses.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class Oauth2AccessToken {

    private String token = "";

    public Oauth2AccessToken() {
    }

    /**
     * Reads the "access_token" entry of a sign-in answer; null for a null bundle.
     */
    public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Oauth2AccessToken accessToken = new Oauth2AccessToken();
        accessToken.setToken(bundle.getString("access_token", ""));
        return accessToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
