/*
 * Pins the money helpers of Formats and ValidateUtils.isPhoneNumber by worked examples.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The price and phone rules that AdapterFactory.formatPrice, subtract, formatPhone, maskPhone
 * and isValidPhone hand on to.
 */
public class FormatsTest {

    @Test
    public void pricesHaveTwoDecimalsRoundedHalfUp() {
        assertEquals("29.90", Formats.formatPrice(29.9));
        assertEquals("0.00", Formats.formatPrice(0));
        // The double nearest 1.005 lies just below it, yet "1.01" is expected, so the rounding
        // works on the decimal value rather than the binary one.
        assertEquals("1.01", Formats.formatPrice(1.005));
        assertEquals("1200.00", Formats.formatPrice(1200));
    }

    @Test
    public void discountsAreSubtractedInDecimal() {
        // In double arithmetic 0.3 - 0.1 is 0.19999999999999998; a delta of 0.0 requires exactly
        // 0.2, so the subtraction is done in decimal.
        assertEquals(0.2, Formats.subtract(0.3, 0.1), 0.0);
        assertEquals(70.0, Formats.subtract(100, 30), 0.0);
        // A discount above the price goes negative; the callers show 0 then.
        assertEquals(-20.0, Formats.subtract(30, 50), 0.0);
    }

    @Test
    public void phoneNumbersAreGroupedOrMasked() {
        // Eleven digits are grouped 3-4-4, and null formats to empty text.
        assertEquals("138 0013 8000", Formats.formatPhone("13800138000"));
        // The middle four digits are hidden. A 5-digit input comes back unchanged.
        assertEquals("138****8000", Formats.maskPhone("13800138000"));
        assertEquals("12345", Formats.maskPhone("12345"));
        assertEquals("", Formats.formatPhone(null));
    }

    @Test
    public void onlyMainlandMobileNumbersAreValid() {
        // Only 11 digits starting with 1 are accepted. A second digit of 3 or 9 passes and 2
        // fails. Ten or twelve digits, a leading space and null are all refused, so no trimming is
        // done.
        assertTrue(ValidateUtils.isPhoneNumber("13800138000"));
        assertTrue(ValidateUtils.isPhoneNumber("19912345678"));
        assertFalse(ValidateUtils.isPhoneNumber("12800138000"));
        assertFalse(ValidateUtils.isPhoneNumber("1380013800"));
        assertFalse(ValidateUtils.isPhoneNumber("138001380001"));
        assertFalse(ValidateUtils.isPhoneNumber(" 13800138000"));
        assertFalse(ValidateUtils.isPhoneNumber(null));
    }
}
