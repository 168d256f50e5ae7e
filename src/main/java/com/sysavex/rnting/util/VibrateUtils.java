package com.sysavex.rnting.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * "振动"工具类, through the system Vibrator service. Patterns are {wait, vibrate, pause, vibrate,
 * ...} in milliseconds and play once.
 */
public class VibrateUtils {

    /** 短振动一下 */
    public static void vibrate(Context context) {
        // A single buzz of 300 ms.
        getVibrator(context).vibrate(300);
    }

    /** 按节奏振动一次 */
    public static void vibrate(Context context, long[] pattern) {
        // A repeat index of -1 plays the pattern once and stops. For example {0, 200, 100, 200}
        // starts at once and gives two 200 ms buzzes 100 ms apart.
        getVibrator(context).vibrate(pattern, -1);
    }

    /** 按节奏振动一次 */
    public static void vibratePattern(Context context, long[] pattern) {
        // Same call as vibrate(Context, long[]).
        getVibrator(context).vibrate(pattern, -1);
    }

    /** 停止振动 */
    public static void cancel(Context context) {
        getVibrator(context).cancel();
    }

    private static Vibrator getVibrator(Context context) {
        // Looked up on every call; nothing is cached.
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
