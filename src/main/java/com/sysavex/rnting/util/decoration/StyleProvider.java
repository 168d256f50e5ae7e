/*
 * Draws per-item borders in a RecyclerView as an item decoration: subclasses supply a Style for
 * each layout position through getStyles, getItemOffsets reserves space around the item equal to
 * each enabled side's thickness, and onDraw paints each enabled side as a filled rectangle inside
 * that reserved strip. Both paths convert the stored float sizes through DensityUtils.dpToPx with
 * the stored context. A null Style means no border: onDraw skips the item and getItemOffsets falls
 * back to an all-disabled default that reserves nothing.
 */
package com.sysavex.rnting.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class StyleProvider extends RecyclerView.ItemDecoration{

    /**
     * One fill paint is reused for every rectangle; each draw method sets its color right before
     * drawing.
     */
    private Paint paint;
    private Context context;

    public StyleProvider(Context context){
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        // Only children currently attached to the RecyclerView are visited, so positions that are
        // off screen are not asked for a style here.
        for (int i=0; i<childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The layout position, not the child index, selects the style, so a border stays with
            // its item while scrolling.
            final Style styles = getStyles(lp.getViewLayoutPosition());
            if (styles == null) {
                continue;
            }

            if (styles.getLeft().isEnabled()) {
                int thickness = DensityUtils.dpToPx(context, styles.getLeft().getThickness());
                int startOffset = DensityUtils.dpToPx(context, styles.getLeft().getStartOffset());
                int endOffset = DensityUtils.dpToPx(context, styles.getLeft().getEndOffset());
                drawLeft(view, c, parent, styles.getLeft().getColor(), thickness, startOffset, endOffset);
            }
            if (styles.getTop().isEnabled()) {
                int thickness = DensityUtils.dpToPx(context, styles.getTop().getThickness());
                int startOffset = DensityUtils.dpToPx(context, styles.getTop().getStartOffset());
                int endOffset = DensityUtils.dpToPx(context, styles.getTop().getEndOffset());
                drawTop(view, c, parent, styles.top.getColor(), thickness, startOffset, endOffset);
            }
            if (styles.getRight().isEnabled()) {
                int thickness = DensityUtils.dpToPx(context, styles.getRight().getThickness());
                int startOffset = DensityUtils.dpToPx(context, styles.getRight().getStartOffset());
                int endOffset = DensityUtils.dpToPx(context, styles.getRight().getEndOffset());
                drawRight(view, c, parent, styles.getRight().getColor(), thickness, startOffset, endOffset);
            }
            if (styles.getBottom().isEnabled()) {
                int thickness = DensityUtils.dpToPx(context, styles.getBottom().getThickness());
                int startOffset = DensityUtils.dpToPx(context, styles.getBottom().getStartOffset());
                int endOffset = DensityUtils.dpToPx(context, styles.getBottom().getEndOffset());
                drawBottom(view, c, parent, styles.getBottom().getColor(), thickness, startOffset, endOffset);
            }
        }
    }

    /**
     * 绘制下边框
     */
    private void drawBottom(View child, Canvas c, RecyclerView parent, @ColorInt int color,
                            int thickness, int startOffset, int endOffset)
    {
        // A start offset of zero or less becomes -thickness, stretching the line past the item's
        // start edge by one thickness so it reaches the neighbouring side's strip; a positive
        // value pulls the start inward. Example: child left 100, margin 0, thickness 2 gives left
        // 98 with offset 0, or 116 with offset 16.
        startOffset = startOffset <= 0 ? -thickness : startOffset;
        // Mirror rule for the end: zero or less extends the line by thickness, while a positive
        // value is negated so the line stops that many pixels short.
        endOffset = endOffset <= 0 ? thickness : -endOffset;

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
        final int left = child.getLeft() - params.leftMargin + startOffset;
        final int right = child.getRight() + params.rightMargin + endOffset;
        // The rectangle starts just below the bottom margin and is thickness tall, which is
        // exactly the strip getItemOffsets reserved for this side.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + thickness;

        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 绘制上边框
     */
    private void drawTop(View child, Canvas c, RecyclerView parent, @ColorInt int color,
                         int thickness, int startOffset, int endOffset)
    {
        startOffset = startOffset <= 0 ? -thickness : startOffset;
        endOffset = endOffset <= 0 ? thickness : -endOffset;

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
        final int left = child.getLeft() - params.leftMargin + startOffset;
        final int right = child.getRight() + params.rightMargin + endOffset;
        // The top border sits directly above the top margin, in the strip reserved above the item.
        final int bottom = child.getTop() - params.topMargin;
        final int top = bottom - thickness;

        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 绘制左边框
     */
    private void drawLeft(View child, Canvas c, RecyclerView parent, @ColorInt int color,
                          int thickness, int startOffset, int endOffset)
    {
        // Same offset rule as the horizontal sides, applied along the vertical extent.
        startOffset = startOffset <= 0 ? -thickness : startOffset;
        endOffset = endOffset <= 0 ? thickness : -endOffset;

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
        final int top = child.getTop() - params.topMargin + startOffset;
        final int bottom = child.getBottom() + params.bottomMargin + endOffset;
        // The rectangle's right edge is the child's outer left margin, so the bar fills the
        // reserved strip to its left.
        final int right = child.getLeft() - params.leftMargin;
        final int left = right - thickness;

        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 绘制右边框
     */
    private void drawRight(View child, Canvas c, RecyclerView parent, @ColorInt int color,
                           int thickness, int startOffset, int endOffset)
    {
        startOffset = startOffset <= 0 ? -thickness : startOffset;
        endOffset = endOffset <= 0 ? thickness : -endOffset;

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
        final int top = child.getTop() - params.topMargin + startOffset;
        final int bottom = child.getBottom() + params.bottomMargin + endOffset;
        // Starts just past the right margin and grows outward by thickness.
        final int left = child.getRight() + params.rightMargin;
        final int right = left + thickness;

        paint.setColor(color);
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 设置item外边距
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Same position lookup as onDraw, so the reserved space and the drawn bars come from one
        // Style.
        Style styles = getStyles(lp.getViewLayoutPosition());

        if (styles == null) {
            // An all-disabled default keeps the reads below free of null checks and yields zero
            // offsets on every side.
            styles = new StyleBuilder().build();
        }
        // 设置item的外边距为四条边框的厚度
        outRect.set(
                styles.getLeft().isEnabled() ? DensityUtils.dpToPx(context, styles.getLeft().getThickness()) : 0,
                styles.getTop().isEnabled() ? DensityUtils.dpToPx(context, styles.getTop().getThickness()) : 0,
                styles.getRight().isEnabled() ? DensityUtils.dpToPx(context, styles.getRight().getThickness()) : 0,
                styles.getBottom().isEnabled() ? DensityUtils.dpToPx(context, styles.getBottom().getThickness()) : 0
        );
    }

    /**
     * 获取每个位置的边框样式
     */
    @Nullable
    public abstract Style getStyles(int position);
}
