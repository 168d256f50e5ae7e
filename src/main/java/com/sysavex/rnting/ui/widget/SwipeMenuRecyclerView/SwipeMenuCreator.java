package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

/**
 * Fills the menus of a row when its view is created; viewType is the adapter's view type of that
 * row.
 */
public interface SwipeMenuCreator {

    /**
     * Runs once per created row view, not on every bind; only items added to rightMenu are shown.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
