package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn on a coloured belt: a band with slanted ends behind the text, used as a status
 * tag on list cards. setBeltColor picks the band's colour.
 */
public class ChenllTextView extends TextView {

    private final Paint beltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path beltPath = new Path();

    public ChenllTextView(Context context) {
        this(context, null);
    }

    public ChenllTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChenllTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        beltPaint.setStyle(Paint.Style.FILL);
        beltPaint.setColor(Color.GRAY);
    }

    public void setBeltColor(int color) {
        beltPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // 两端斜切的色带，斜边宽度取高度的一半
        float slant = h / 2f;
        // The path is rebuilt on every draw, so the band follows size changes; reusing the field
        // avoids allocating in onDraw.
        beltPath.reset();
        // This traces a parallelogram. For h = 40, slant = 20: the top edge runs from 20 to w and
        // the bottom edge from 0 to w - 20.
        beltPath.moveTo(slant, 0);
        beltPath.lineTo(w, 0);
        beltPath.lineTo(w - slant, h);
        beltPath.lineTo(0, h);
        beltPath.close();
        canvas.drawPath(beltPath, beltPaint);
        // super.onDraw runs after the band, so the text is drawn on top of it.
        super.onDraw(canvas);
    }
}
