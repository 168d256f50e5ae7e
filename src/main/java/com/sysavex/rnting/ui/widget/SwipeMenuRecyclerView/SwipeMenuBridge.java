package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

import com.sysavex.rnting.ui.view.SwipeLayout;

/**
 * Describes a clicked swipe menu button: the row's adapter position, the button's index within its
 * menu, and the menu's side (SwipeMenuRecyclerView.RIGHT_DIRECTION).
 */
public class SwipeMenuBridge {

    private final SwipeLayout layout;
    private final int direction;
    private final int position;
    private final int menuIndex;

    SwipeMenuBridge(SwipeLayout layout, int direction, int position, int menuIndex) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
        this.menuIndex = menuIndex;
    }

    /**
     * Closes the clicked row without telling that row's swipe listeners.
     */
    public void closeMenu() {
        layout.close();
    }

    public int direction() {
        return direction;
    }

    /**
     * The adapter position read at click time. It is RecyclerView.NO_POSITION if the row was being
     * removed.
     */
    public int position() {
        return position;
    }

    public int menuIndex() {
        return menuIndex;
    }
}
