/*
 * Draws a snowfall overlay. Once the view has a positive size, onSizeChanged creates 50 Snowflakes
 * spread over it, all sharing one white anti-aliased paint. Each onDraw moves and draws every
 * flake, then posts an invalidate 5 ms later through the view's handler, so the animation keeps
 * itself running.
 */
package com.sysavex.rnting.ui.view.weather.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ChenllSnow extends View {
    private Snowflake[] flakes;
    private Runnable redrawTask = new Runnable() {
        public void run() {
            ChenllSnow.this.invalidate();
        }
    };

    public ChenllSnow(Context context) {
        super(context);
    }

    public ChenllSnow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChenllSnow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Flakes are rebuilt only when the size actually changes and both sides are positive,
        // since Snowflake.create passes them to Random.nextInt, which needs a positive bound.
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            initFlakes(w, h);
        }
    }

    private void initFlakes(int w, int h) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white in ARGB.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        this.flakes = new Snowflake[50];
        for (int i = 0; i < 50; i++) {
            this.flakes[i] = Snowflake.create(w, h, paint);
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // flakes stays null until the first positive size arrives through onSizeChanged.
        for (Snowflake flake : this.flakes) {
            flake.draw(canvas);
        }
        // getHandler() returns null when the view is not attached, so this needs the view to be
        // attached to a window.
        getHandler().postDelayed(this.redrawTask, 5);
    }
}
