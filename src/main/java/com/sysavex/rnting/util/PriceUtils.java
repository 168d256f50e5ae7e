/*
 * Converts money strings between fen, hundredths of a yuan, and yuan.
 */
package com.sysavex.rnting.util;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * fen is like "100"
     * @return yuan as String
     */
    public static String fenToYuan(String fen) {
        // Empty input, null or the literal text "null" gives "0"; other non-numeric text makes
        // BigDecimal throw NumberFormatException.
        if (TextUtils.isEmpty(fen) || "null".equals(fen)) {
            return "0";
        } else {
            Log.i("price", fen);
            // Two decimal places, rounded half up: "150" gives "1.50" and "5" gives "0.05".
            BigDecimal yuan = new BigDecimal(fen)
                    .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            Log.i("price_after", yuan.toString());
            return yuan.toString();
        }
    }

    public static String yuanToFen(String money) {
        // 去掉金额中的$、￥和逗号
        String yuan = money.replaceAll("\\$|\\￥|\\,", "");
        int index = yuan.indexOf(".");
        int length = yuan.length();
        Long amount = 0l;
        // Digits after the point are padded or cut to exactly two: "12" gives 1200, "1.5" gives
        // 150, "1.234" is truncated to 123, and "1." gives 100.
        if (index == -1) {
            amount = Long.valueOf(yuan + "00");
        } else if (length - index >= 3) {
            amount = Long.valueOf((yuan.substring(0, index + 3)).replace(".",
                    ""));
        } else if (length - index == 2) {
            amount = Long.valueOf((yuan.substring(0, index + 2)).replace(".",
                    "")
                    + 0);
        } else {
            amount = Long.valueOf((yuan.substring(0, index + 1)).replace(".",
                    "")
                    + "00");
        }
        return amount.toString();
    }
}
