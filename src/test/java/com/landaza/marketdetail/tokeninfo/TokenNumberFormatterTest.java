package com.landaza.marketdetail.tokeninfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TokenNumberFormatterTest {
    @Test
    public void largeAmountsTakeTheirScaleLetterAndTwoDecimals() {
        assertEquals("$1.23M USD", TokenNumberFormatter.formatWithSuffix(0, "1234567", "$", "USD"));
        // the sign stays on the scaled value; flag 2 drops the prefix, flag 4 the unit
        assertEquals("-2.5K", TokenNumberFormatter.formatWithSuffix(6, "-2500", "$", "USD"));
        // below a thousand the value is only rounded
        assertEquals("$12.35 USD", TokenNumberFormatter.formatWithSuffix(0, " 12.345 ", "$", "USD"));
    }

    @Test
    public void zeroOrUnreadableAmountsShowNothing() {
        assertNull(TokenNumberFormatter.formatWithSuffix(0, "0.00", "$", "USD"));
        assertNull(TokenNumberFormatter.formatWithSuffix(0, "n/a", "$", "USD"));
        assertNull(TokenNumberFormatter.formatWithSuffix(0, "  ", "$", "USD"));
    }
}
