/*
 * Collects side styles and turns them into a Style, filling any side left unset with a disabled
 * grey default so StyleProvider can read all four sides without null checks.
 */
package com.sysavex.rnting.util.decoration;

import android.support.annotation.ColorInt;

/**
 * 构建器模式创建一个Style实例
 * 这里可以不需要全部赋值，未设置的边使用默认样式
 */
public class StyleBuilder {

    private SideStyle left;
    private SideStyle top;
    private SideStyle right;
    private SideStyle bottom;

    public StyleBuilder setBottom(boolean enabled, @ColorInt int color, float thickness, float startOffset, float endOffset) {
        this.bottom = new SideStyle(enabled, color, thickness, startOffset, endOffset);
        return this;
    }

    public Style build() {
        // One default instance is shared by every unset side; it is disabled with zero thickness,
        // so such sides reserve no space and draw nothing.
        SideStyle defaultStyle = new SideStyle(false, 0xFF666666, 0, 0, 0);

        this.left = left == null ? defaultStyle : this.left;
        this.top = top == null ? defaultStyle : this.top;
        this.right = right == null ? defaultStyle : this.right;
        this.bottom = bottom == null ? defaultStyle : this.bottom;

        return new Style(left, top, right, bottom);
    }
}
