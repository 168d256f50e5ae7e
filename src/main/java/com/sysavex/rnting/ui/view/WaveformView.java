/*
 * Draws an animated sine waveform made of several overlaid lines. On each onDraw, every one of
 * waveCount curves is traced across the full width as straight segments into one reused Path. A
 * parabola tapers each curve to zero height at the left and right edges. The shared phase is then
 * advanced and the view invalidates itself, so the waves scroll continuously. Curve 0 uses the
 * opaque blue primary paint; later curves use the secondary paint, with smaller and eventually
 * inverted height and decreasing alpha. setAmplitude changes the height from the next frame on,
 * but never below the initial value.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Waveform View
 */
public class WaveformView extends View {

    private Paint primaryPaint;
    private Paint secondaryPaint;
    private float primaryStrokeWidth = 2f;
    private float secondaryStrokeWidth = 1.5f;
    private float amplitude = 63 / 400f;
    private int defaultColor = 0xFF444444;
    /**
     * Horizontal distance in pixels between successive path points; smaller values give smoother
     * curves at more cost per frame.
     */
    private int pointStep = 2;
    private float frequency = 0.1875F;
    private int waveCount = 5;
    /**
     * The phase is added to the sine argument and decreases by 0.1875 each frame, so the crests
     * move towards larger x.
     */
    private float phaseStep = -0.1875F;
    private float phase = phaseStep;

    private float lastX;
    private float lastY;

    private Path wavePath;


    public WaveformView(Context context) {
        this(context, null);
    }


    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    private void initPaints()
    {
        primaryPaint = new Paint();
        primaryPaint.setStrokeWidth(primaryStrokeWidth);
        primaryPaint.setAntiAlias(true);
        primaryPaint.setStyle(Paint.Style.STROKE);
        primaryPaint.setColor( Color.rgb(35,158,215));

        secondaryPaint = new Paint();
        secondaryPaint.setStrokeWidth(secondaryStrokeWidth);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.STROKE);
        secondaryPaint.setColor(Color.rgb(126,176,154));

        wavePath = new Path();
    }


    public void setAmplitude(float amplitude) {
        // Clamps from below to 63/400, about 0.1575, so the waves never flatten out completely.
        this.amplitude = Math.max(amplitude, 63 / 400f);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        int W = getWidth();
        int H = getHeight();

        float scaling;
        float normedAmplitude;
        float multiplier;

        for (int curve = 0; curve < waveCount; curve++) {

            // Center our drawn area on the canvas
            float midX = W / 2f;

            // The peak height is a quarter of the view height minus 4 pixels; for H = 400 that is
            // 96 pixels before amplitude scaling.
            float midY = H / 2f, parabolaVertex, cx = midY / 2f - 4;

            // Calculate normed amplitude and multiplier for this curve
            normedAmplitude = (1.5f * (1f - curve * 1f / waveCount) - .5f) * amplitude;

            // Curve 1 gets 0.8 * 2/3 + 1/3 ≈ 0.867 (alpha 221) and curve 4 gets ≈ 0.467 (alpha
            // 119); curve 0 keeps the primary paint, whose alpha is never changed.
            multiplier = (float) Math.min(1.0, (1f - curve * 1f / waveCount) / 3f * 2f + 1f / 3f);

            if (curve != 0) {
                secondaryPaint.setAlpha((int) (multiplier * 255));
            }

            wavePath.reset();

            // Loop for the whole width and approximate the sine curve with
            // straight line segments
            for (int iX = 0; iX < W + pointStep; iX += pointStep) {

                // Taper the amplitude at the ends of the view
                scaling = (float) Math.pow(1f / midX * (iX - midX), 2);

                // The taper is 1 - ((iX - midX) / midX)^2: 1 at the centre and 0 at both edges.
                scaling = 1 + (-1 * scaling);

                parabolaVertex = cx * scaling * normedAmplitude;

                double density = iX * 180 * frequency;

                // At iX = W the argument is 180 * 0.1875 / π ≈ 10.74 radians, so about 1.7 sine
                // periods fit across the view at any width.
                double density_w = density / (W * Math.PI);

                // Calculate the y-position for the given x-position
                float y = parabolaVertex * (float) Math.sin(density_w + phase) + midY;

                if (iX == 0) {
                    wavePath.moveTo(iX, y);
                } else {
                    wavePath.lineTo(iX, y);
                }

                lastX = iX;
                lastY = y;

            }

            if (curve == 0) {
                canvas.drawPath(wavePath, primaryPaint);
            } else {
                canvas.drawPath(wavePath, secondaryPaint);
            }

        }
        // Together with invalidate, this makes every frame request the next one, so the view
        // animates for as long as it is drawn.
        phase += phaseStep;
        invalidate();
    }

}
