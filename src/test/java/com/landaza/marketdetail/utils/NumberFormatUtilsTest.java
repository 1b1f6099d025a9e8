/*
 * Checks formatPlainNumber: thousands grouping on the integer part, fraction digits kept as given
 * (trailing zeros and tiny values included), and null for a non-numeric input such as "--".
 */
package com.landaza.marketdetail.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NumberFormatUtilsTest {
    @Test
    public void plainNumbersGetGroupingAndKeepTheirFractionDigits() {
        assertEquals("1,234,567.50", NumberFormatUtils.formatPlainNumber("1234567.50"));
        assertEquals("42", NumberFormatUtils.formatPlainNumber("42"));
        assertEquals("0.00000123", NumberFormatUtils.formatPlainNumber("0.00000123"));
        assertNull(NumberFormatUtils.formatPlainNumber("--"));
    }
}
