package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side of a row's swipe menu, in the order they are shown.
 */
public class SwipeMenu {

    private List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    /**
     * Returns the live list, not a copy, and only to this package.
     */
    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
