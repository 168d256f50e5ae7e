package com.sysavex.rnting.util.decoration;

import android.content.Context;

/**
 * dp to px conversion with the screen density, rounded to the nearest px.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // For example 8 dp at density 1.5 is 12 px, and 5 dp at 1.5 (7.5) rounds to 8 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
