/*
 * Draws the theme's list divider after each visible item of a linearly laid out RecyclerView. The
 * constructor reads android:listDivider from the context's theme and checks the orientation.
 * getItemOffsets reserves a gap after each item, sized from the drawable. onDraw then fills that
 * gap through drawVertical or drawHorizontal, which place the drawable just past each child's
 * bottom or right margin. Orientation is the only field that changes after construction, and
 * setOrientation accepts only LinearLayoutManager's two constants.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * A one-entry attribute set, so index 0 of the resulting TypedArray is the theme's listDivider
     * drawable.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private Drawable divider;

    private int orientation;

    public DividerItemDecoration2(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read; the drawable stays
        // usable afterwards.
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Any value other than LinearLayoutManager.HORIZONTAL or VERTICAL throws, so onDraw and
     * getItemOffsets only ever see those two cases.
     */
    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL
                && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
                       RecyclerView.State state) {
        // ItemDecoration.onDraw paints beneath the children, so the divider shows only in the gap
        // that getItemOffsets reserved.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Spans the parent's width inside its left and right padding, and draws one horizontal strip
     * per attached child; getChildCount covers only attached children, not the whole adapter.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
                new RecyclerView(parent.getContext());
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // The strip starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height; for a height of 2 and a child bottom of 100 with no
                // margin, it covers y from 100 to 102.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
        }
    }

    /**
     * Spans the parent's height inside its top and bottom padding and draws one vertical strip to
     * the right of each attached child's right margin.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Reserves space at the bottom in vertical lists and at the right in horizontal ones, so every
     * item, including the last, gets a gap of the drawable's intrinsic size.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
