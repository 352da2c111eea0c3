package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The price and phone number text rules behind AdapterFactory's formatting members.
 */
final class Formats {

    private Formats() {
    }

    /**
     * a - b in decimal, so 0.3 - 0.1 gives 0.2 rather than 0.19999999999999998.
     */
    static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * Two decimals, rounded half up: 29.9 gives "29.90", 0.005 gives "0.01".
     */
    static String formatPrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An 11-digit number grouped 3-4-4: "13800138000" gives "138 0013 8000". Anything else is
     * returned unchanged, null as "".
     */
    static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * The middle four digits of an 11-digit number are hidden: "13800138000" gives
     * "138****8000". Anything else is returned unchanged, null as "".
     */
    static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
