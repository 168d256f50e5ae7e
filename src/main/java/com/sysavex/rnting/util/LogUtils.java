package com.sysavex.rnting.util;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtils {

    private static final String TAG = "rnting";

    public static void log(String msg) {
        // Every message shares this tag, so logcat can filter the app's output by it.
        Log.d(TAG, msg);
    }
}
