// Stand-in for com.sina.weibo.sdk.auth.AuthInfo (Weibo SDK, which no registry serves): only the
// members this app uses.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    /**
     * No sign-in service is here, so the app key, redirect URL and scope are not used.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
