package com.sysavex.rnting.util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Formats amounts kept in fen as yuan with two decimals, e.g. 30000 gives "300.00".
 */
public class MoneyFormatter {

    public static String format(int fen) {
        // The remainder is made positive so a negative amount shows one sign: -250 gives "-2.50".
        return String.format(Locale.CHINA, "%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    public static String format(String fen) {
        return format(Integer.parseInt(fen));
    }

    public static String toYuan(String fen) {
        return format(fen);
    }

    /**
     * Yuan as typed, e.g. "100.5", to fen, "10050"; digits past the second decimal are dropped.
     */
    public static String parse(String yuan) {
        // ROUND_DOWN cuts toward zero: "100.559" gives "10055".
        return new BigDecimal(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
    }

    public static String toFen(String yuan) {
        return parse(yuan);
    }
}
