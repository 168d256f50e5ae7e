package com.sysavex.rnting.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The tab pager of ParkRecordActivity2; it pages like a plain ViewPager.
 */
public class CustomScrollViewPager extends ViewPager {

    /**
     * Adds no behaviour; both constructors only pass through to ViewPager.
     */
    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
