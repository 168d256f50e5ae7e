/*
 * Vibrates the device once for a given number of milliseconds through the system vibrator service.
 */
package com.sysavex.rnting.util;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

/**
 * "振动"工具类
 */
public class VibrateUtils2 {

    /** 按指定毫秒数振动 */
    public static void vibrate(Activity context, long milliseconds) {
        Vibrator vib = (Vibrator) context
                .getSystemService(Service.VIBRATOR_SERVICE);
        // Needs the VIBRATE permission.
        vib.vibrate(milliseconds);
    }

}
