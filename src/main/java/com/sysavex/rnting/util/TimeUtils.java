package com.sysavex.rnting.util;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class TimeUtils {

    /**
     * Narrows the tab indicator: each tab gets leftDip and rightDip (in dp) of margin beside it.
     * Call it after the tab layout has its tabs.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The tab layout's only child is the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // This is converted with the system display metrics and truncated: 10dp at density 2.625
        // gives 26px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 and weight 1 split the strip evenly. The indicator is drawn across each tab
            // view, so the margins narrow it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
