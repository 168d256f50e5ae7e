/*
 * Checks whether a string consists of exactly eleven digits.
 */
package com.sysavex.rnting.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * @Title: isPhoneNumber
     * @Description: 输入是否为手机号码
     * @return: Boolean
     */
  public static Boolean isPhoneNumber(String mobiles) {
        Boolean b = false;
        try {
            Pattern p = Pattern.compile("^\\d{11}$");
            // A null input throws inside matcher and is caught, giving false; a ten-digit string
            // such as "1234567890" also fails.
            Matcher m = p.matcher(mobiles);
            b = m.matches();
        } catch (Exception e) {
            b = false;
        }
        return b;
    }
}
