package com.sysavex.rnting;

import java.util.regex.Pattern;

/**
 * Checks a Chinese plate: province character, letter of the issuing office, then five characters
 * (six for a new-energy plate), the last of which may also be 挂, 学, 警, 港 or 澳.
 */
public class PlateNumberUtils {

    /**
     * Seven characters in all, or eight for a new-energy plate; lowercase letters never match.
     */
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");

    /**
     * True means reject: a null plate or any mismatch counts as invalid.
     */
    public static boolean isInvalidPlateNumber(String plate) {
        return plate == null || !PLATE.matcher(plate).matches();
    }
}
