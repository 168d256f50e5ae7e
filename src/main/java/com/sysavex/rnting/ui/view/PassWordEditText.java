/*
 * Replaces the EditText's text drawing with six boxes holding one centred digit each. init limits
 * input to six digits and hides the cursor; onDraw derives every box from the current size.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-box code input: an EditText limited to six digits that draws each digit centred in its own
 * box instead of drawing its text as one line.
 */
public class PassWordEditText extends AppCompatEditText {

    // 验证码位数
    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PassWordEditText(Context context) {
        super(context);
        init(context);
    }

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PassWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(204, 204, 204));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input past six characters is dropped, so onDraw never has more digits than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only these boxes and digits appear. Trace: width 603,
        // height 90 and stroke 3 give half 1.5, boxWidth 100 and gap 12.5, so box 0 spans 7.75 to
        // 95.25.
        float half = borderPaint.getStrokeWidth() / 2;
        float height = getHeight() - 2 * half;
        float boxWidth = (getWidth() - 2 * half) / MAX_COUNT;
        // 每个框之间留出框宽的 1/8
        float gap = boxWidth / 8;
        // Copying the view's own paint keeps the digits at its text size and typeface.
        textPaint.set(getPaint());
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically in the box.
        float baseline = half + height / 2 - (fm.ascent + fm.descent) / 2;
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = half + boxWidth * i;
            canvas.drawRect(left + gap / 2, half, left + boxWidth - gap / 2, half + height, borderPaint);
            if (i < text.length()) {
                canvas.drawText(text, i, i + 1, left + boxWidth / 2, baseline, textPaint);
            }
        }
    }
}
