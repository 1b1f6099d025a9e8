/*
 * Checks that the decimal input filter allows at most eight digits after a point or a comma and
 * leaves whole digits unlimited.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalLimitFilterTest {
    private static CharSequence type(String before, String digit) {
        int end = before.length();
        // Simulates typing one character at the end of the existing text; by Android's InputFilter
        // contract, null keeps the typed text and an empty string drops it.
        return new DecimalLimitFilter().filter(digit, 0, 1, new SpannedString(before), end, end);
    }

    @Test
    public void atMostEightDecimalsAfterPointOrComma() {
        assertNull(type("1.1234567", "8"));
        assertEquals("", type("1.12345678", "9"));
        assertEquals("", type("1,12345678", "9"));
        assertNull(type("123456789012", "3")); // whole digits are not limited
    }
}
