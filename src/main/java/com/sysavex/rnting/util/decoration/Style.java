/*
 * Groups four SideStyle values, one per side, which StyleProvider looks up for each item position
 * and reads without null checks, so every side must be set, as StyleBuilder ensures.
 */
package com.sysavex.rnting.util.decoration;

/**
 * 边界样式
 */
public class Style {

    public SideStyle left;
    public SideStyle top;
    public SideStyle right;
    public SideStyle bottom;

    public Style(SideStyle left,
                 SideStyle top,
                 SideStyle right,
                 SideStyle bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public SideStyle getLeft() {
        return left;
    }

    public SideStyle getTop() {
        return top;
    }

    public SideStyle getRight() {
        return right;
    }

    public SideStyle getBottom() {
        return bottom;
    }

}
