package com.sysavex.rnting.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager for a RecyclerView placed inside a scroll view. With auto-measure on (the
 * default of GridLayoutManager in this support library), a wrap_content RecyclerView measures and
 * lays out every item, so the grid takes the full height of all its rows and the outer scroll
 * view does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * This adds nothing to GridLayoutManager. The full height comes from auto-measure and holds
     * only while the RecyclerView is wrap_content.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
