package com.sysavex.rnting;

import android.content.Context;
import android.os.Build;

import com.sysavex.rnting.util.AppUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared request fields and the key that RentingApi signs them with.
 */
public class AppConstants {

    /**
     * Key for the sign of every request built from getBaseParams.
     */
    public static final String SIGN_KEY = "YOUR_APP_SIGN_KEY";

    /**
     * Each salt character is drawn uniformly from these 62 letters and digits.
     */
    private static final String SALT_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Returns a new map on each call, so callers may add their own fields and the sign to it.
     */
    public static Map<String, String> getBaseParams(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("version", AppUtils.getVersionName(context));
        map.put("deviceInfo", getDeviceInfo(context));
        map.put("sign_type", "md5");
        // Milliseconds since the epoch, read once per call.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Six characters, each one of 62, so every request gets a new salt.
        map.put("salt", generateSalt(6));
        return map;
    }

    /**
     * Format is "Android <release>;<manufacturer> <model>", built from the Build fields alone.
     */
    public static String getDeviceInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Random letters and digits of the given length.
     */
    public static String generateSalt(int length) {
        // A length of 0 gives an empty string; a negative length throws in the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return sb.toString();
    }
}
