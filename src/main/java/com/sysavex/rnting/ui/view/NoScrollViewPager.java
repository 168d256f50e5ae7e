package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes, so pages change only through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go straight to the page's own views
        return false;
    }

    /**
     * Refusing the pager's own touches stops swipe paging; setCurrentItem still changes the page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
