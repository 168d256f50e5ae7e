/*
 * A GridView that measures itself tall enough to show all of its rows rather than the height it is
 * offered, so it can sit inside a scrolling parent without scrolling on its own.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {
    public WrapHeightGridView(Context context) {
        this(context, null);
    }
    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits MeasureSpec's size bits; AT_MOST
        // with that bound lets GridView size itself to its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
