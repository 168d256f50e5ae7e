package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

/**
 * Told when a swipe menu button is clicked.
 */
public interface SwipeMenuItemClickListener {

    void onItemClick(SwipeMenuBridge menuBridge);
}
