/*
 * Pins how PriceUtils converts between fen and yuan strings, in both directions, and how
 * PhoneUtils accepts a phone number.
 */
package com.sysavex.rnting.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fen and yuan as every payment screen shows and sends them. */
@RunWith(RobolectricTestRunner.class)
public class PriceUtilsTest {

    @Test
    public void fenToYuanRoundsToTwoDecimalsAndTreatsEmptyAsZero() {
        // Shifts the value two places: 12345 becomes "123.45" and 5 becomes "0.05". An empty
        // string and the text "null" both give a bare "0".
        assertEquals("123.45", PriceUtils.fenToYuan("12345"));
        assertEquals("0.05", PriceUtils.fenToYuan("5"));
        assertEquals("0", PriceUtils.fenToYuan(""));
        assertEquals("0", PriceUtils.fenToYuan("null"));
    }

    @Test
    public void yuanToFenCutsExtraDecimalsAndStripsCurrencySigns() {
        assertEquals("1200", PriceUtils.yuanToFen("12"));
        assertEquals("1250", PriceUtils.yuanToFen("12.5"));
        // Extra decimals are cut, not rounded: "12.345" gives 1234, not 1235. A trailing dot
        // counts as whole yuan.
        assertEquals("1234", PriceUtils.yuanToFen("12.345"));
        assertEquals("1200", PriceUtils.yuanToFen("12."));
        // The currency sign and the thousands comma are stripped before converting, so "￥1,234.56"
        // gives 123456.
        assertEquals("123456", PriceUtils.yuanToFen("￥1,234.56"));
    }

    @Test
    public void phoneNumberIsElevenDigits() {
        // Exactly eleven digits pass; ten digits, a letter or null are refused.
        assertEquals(true, PhoneUtils.isPhoneNumber("13800138000"));
        assertEquals(false, PhoneUtils.isPhoneNumber("1380013800"));
        assertEquals(false, PhoneUtils.isPhoneNumber("1380013800a"));
        assertEquals(false, PhoneUtils.isPhoneNumber(null));
    }
}
