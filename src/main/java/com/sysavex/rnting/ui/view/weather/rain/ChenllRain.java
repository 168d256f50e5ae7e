/*
 * Draws a rain overlay of 60 copies of one bitmap falling straight down. Before the first draw,
 * the caller must call loadBitmap, setSize and then initDrops. After that, each onDraw moves every
 * Raindrop down and sends it back to the top at a random horizontal position once it passes the
 * bounds. The view never requests its own redraw, so the animation advances only when something
 * else invalidates it.
 */
package com.sysavex.rnting.ui.view.weather.rain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sysavex.rnting.R;

import java.util.Random;

public class ChenllRain extends View {
    private static final Random random = new Random();
    Bitmap bitmap = null;
    private final Paint paint = new Paint();
    private Raindrop[] drops = new Raindrop[60];
    int maxY = 0;
    int maxX = 0;
    /**
     * An exclusive bound for the random speeds; together with Raindrop's floor of 1, speeds fall
     * in the range 1 to 54.
     */
    int maxSpeed = 55;

    public ChenllRain(Context context) {
        super(context);
    }

    public ChenllRain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChenllRain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBitmap() {
        this.bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_rain_index);
    }

    /**
     * maxY is derived from the width minus 100 and maxX from the height minus 50; onDraw uses maxX
     * as the horizontal spawn range and maxY as the vertical limit.
     */
    public void setSize(int width, int height) {
        this.maxY = width - 100;
        this.maxX = height - 50;
    }

    /**
     * Needs setSize first with a positive maxX, because Random.nextInt throws for a bound of zero
     * or less.
     */
    public void initDrops() {
        for (int i = 0; i < 60; i++) {
            this.drops[i] = new Raindrop(random.nextInt(this.maxX), 0, random.nextInt(this.maxSpeed));
        }
    }

    /**
     * Requires loadBitmap and initDrops to have run first, since both the bitmap and every array
     * slot are read here.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 60; i++) {
            if (this.drops[i].position.posX >= this.maxX || this.drops[i].position.posY >= this.maxY) {
                this.drops[i].position.posY = 0;
                this.drops[i].position.posX = random.nextInt(this.maxX);
            }
            // Each draw moves a drop down by its speed plus 15, i.e. 16 to 69 pixels.
            this.drops[i].position.posY = this.drops[i].position.posY + (this.drops[i].speed + 15);
            // The bitmap is drawn 140 pixels above the drop's position, so a drop reset to 0 first
            // appears above the visible top.
            canvas.drawBitmap(this.bitmap, (float)this.drops[i].position.posX, ((float)this.drops[i].position.posY) - 140.0f, this.paint);
        }
    }
}
