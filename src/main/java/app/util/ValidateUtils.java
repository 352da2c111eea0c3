package app.util;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class ValidateUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidateUtils() {
    }

    /**
     * "13800138000" is a phone number; "12800138000", "1380013800" and null are not. Surrounding
     * spaces are not trimmed.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
