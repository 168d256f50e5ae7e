/*
 * Clips the image to the oval inscribed in the view on every draw and lets ImageView draw inside
 * it.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to the oval that fills the view; a square view gives a
 * circle.
 */
public class OvalImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read from the current size on each draw, so a 300 by 150 view gives an oval 300 wide and
        // 150 tall.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addOval(bounds, Path.Direction.CW);
        // save and restore confine the clip to this view's own picture.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
