package com.sysavex.rnting.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * End dates of member cards, as "yyyy-MM-dd". The period unit is 1 for a month, 2 for a quarter and
 * 3 for a year.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * A card bought from startDate for count periods ends the day before the period after them.
     */
    public static String getEndDate(String startDate, int count, int unit) {
        // A start on the 15th with count 3 and unit 1 ends on the 14th three months later.
        return shift(startDate, count * months(unit), -1);
    }

    /**
     * A renewal runs on from the current end date.
     */
    public static String getRenewEndDate(String currentEndDate, int count, int unit) {
        return shift(currentEndDate, count * months(unit), 0);
    }

    private static int months(int unit) {
        // Units other than 1 and 3 count as 3 months.
        return unit == 1 ? 1 : unit == 3 ? 12 : 3;
    }

    private static String shift(String date, int months, int days) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
        // Adding months clamps the day: the 31st plus one month gives the last day of a 30-day
        // month.
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return format.format(c.getTime());
    }
}
