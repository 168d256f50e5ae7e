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
 * Six-digit pay password input. It is an EditText that draws six boxes and one dot per entered
 * digit instead of its text; once the sixth digit is in, the listener set with setComparePassword
 * gets the whole password.
 */
public class PayPsdInputView extends AppCompatEditText {

    // 密码位数
    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PayPasswordListener listener;

    public PayPsdInputView(Context context) {
        super(context);
        init(context);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.rgb(204, 204, 204));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        // Numeric password input type. The length filter lets at most six digits reach the text.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setLongClickable(false);
    }

    /**
     * Sets who is told about the finished password. Calling it again replaces the previous one.
     */
    public void setComparePassword(PayPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the TextView constructor, before listener can be set
        invalidate();
        // This fires each time the length becomes six, so deleting the last digit and typing it
        // again reports the password again.
        if (listener != null && text.length() == MAX_COUNT) {
            // All four callbacks get the same string. A listener that overrides several of them is
            // told once per override.
            String password = text.toString();
            listener.submitPassword(password);
            listener.onPasswordChanged(password);
            listener.cancelOrder(password);
            listener.queryCarFee(password);
        }
    }

    /**
     * super.onDraw is not called, so the digits never appear as text, only as dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the outer border inside the view.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth() - 2 * half;
        float height = getHeight() - 2 * half;
        float boxWidth = width / MAX_COUNT;
        canvas.drawRect(half, half, half + width, half + height, borderPaint);
        // Five dividers split the outline into six boxes. Starting at 1 avoids drawing over the
        // left edge.
        for (int i = 1; i < MAX_COUNT; i++) {
            float x = half + boxWidth * i;
            canvas.drawLine(x, half, x, half + height, borderPaint);
        }
        // The dot radius is a sixth of the smaller box side. For example, boxes 50 wide and 40
        // high give a radius of about 6.7.
        float radius = Math.min(boxWidth, height) / 6;
        // Dots are drawn only for the digits entered, so an empty field shows empty boxes.
        int count = getText() == null ? 0 : getText().length();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(half + boxWidth * i + boxWidth / 2, half + height / 2, radius, dotPaint);
        }
    }

    /**
     * Told once all six digits are entered. The screens give this callback different names; each
     * overrides the one it uses, and every one of them receives the finished password.
     */
    public interface PayPasswordListener {

        default void submitPassword(String password) {
        }

        default void onPasswordChanged(String password) {
        }

        default void cancelOrder(String password) {
        }

        default void queryCarFee(String password) {
        }
    }

    /**
     * The older screens' form of the listener, under their own names for the finished password.
     */
    public interface PasswordCompareCallback extends PayPasswordListener {

        default void onPasswordComplete(String password) {
        }

        default void onPasswordEntered(String password) {
        }

        default void onPasswordCompared(String password) {
        }

        default void onInputFinished(String password) {
        }

        /**
         * submitPassword is the first of the four calls, and it fans out to the four older names.
         * Each older name is called once per finished password unless this method is overridden.
         */
        @Override
        default void submitPassword(String password) {
            onPasswordComplete(password);
            onPasswordEntered(password);
            onPasswordCompared(password);
            onInputFinished(password);
        }
    }
}
