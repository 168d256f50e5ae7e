package com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * One button of a swipe menu. Setters return the item so they can be chained.
 */
public class SwipeMenuItem {

    /**
     * 0 means no background or icon, and the list then skips that part.
     */
    private int background;
    private int icon;
    private String title;
    /**
     * The title colour defaults to white.
     */
    private int titleColor = Color.WHITE;
    /**
     * Width and height default to WRAP_CONTENT and go straight into the button's
     * LinearLayout.LayoutParams.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * The context is not kept: the menu's views are made with the list's own context.
     */
    public SwipeMenuItem(Context context) {
    }

    /**
     * @param resId drawable used as the button's background, 0 for none
     */
    public SwipeMenuItem setBackground(int resId) {
        this.background = resId;
        return this;
    }

    public SwipeMenuItem setIcon(int resId) {
        this.icon = resId;
        return this;
    }

    /**
     * With a null title, no text view is added to the button.
     */
    public SwipeMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    /**
     * @param width width in px, or a ViewGroup.LayoutParams constant
     */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    int getBackground() {
        return background;
    }

    int getIcon() {
        return icon;
    }

    String getTitle() {
        return title;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
