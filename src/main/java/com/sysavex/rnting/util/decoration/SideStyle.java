/*
 * Holds the settings for one side of an item border: whether it is drawn, its color, its
 * thickness, and how far the line is pulled in at each end. StyleProvider reads these through the
 * getters.
 */
package com.sysavex.rnting.util.decoration;

import android.support.annotation.ColorInt;

/**
 * 边界类
 */
public class SideStyle {

    public boolean enabled = false;
    public int color;
    public float thickness;
    /**
     * An offset of zero or less makes StyleProvider extend the line past that end by its thickness
     * instead of pulling it in.
     */
    public float startOffset;
    public float endOffset;

    public SideStyle(boolean enabled, @ColorInt int color, float thickness,
                     float startOffset, float endOffset)
    {
        this.enabled = enabled;
        this.color = color;
        this.thickness = thickness;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getColor() {
        return this.color;
    }

    public float getThickness() {
        return this.thickness;
    }
}
