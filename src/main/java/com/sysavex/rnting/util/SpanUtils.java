package com.sysavex.rnting.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * Text with one part styled.
 */
public class SpanUtils {

    /**
     * Styles the first occurrence of part in text.
     */
    public static SpannableString highlight(String part, String text, CharacterStyle style) {
        SpannableString span = new SpannableString(text);
        // part must occur in text, because a -1 from indexOf makes setSpan throw.
        int start = text.indexOf(part);
        span.setSpan(style, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
