package com.sysavex.rnting.util;

import android.content.Context;

import java.util.Map;

/**
 * Login state as kept by PrefsUtils.
 */
public class LoginUtil {

    public static boolean isLogin(Context context) {
        return PrefsUtils.isLogin(context);
    }

    public static Map<String, String> getLoginInfo(Context context) {
        return PrefsUtils.getUserInfo(context);
    }
}
