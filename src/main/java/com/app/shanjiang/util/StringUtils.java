package com.app.shanjiang.util;

/**
 * Text checks.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True for a mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNum(String str) {
        return str != null && str.matches("1[3-9]\\d{9}");
    }
}
