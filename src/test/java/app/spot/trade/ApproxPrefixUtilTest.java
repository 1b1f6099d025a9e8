/*
 * Checks ApproxPrefixUtil: adding ≈ is idempotent and leaves empty text empty, detection looks for
 * the leading sign, and stripping removes it and turns null into an empty string.
 */
package app.spot.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApproxPrefixUtilTest {
    @Test
    public void estimatedAmountsCarryOneApproxSign() {
        assertEquals("≈12.5 USDT", ApproxPrefixUtil.addApproxPrefix("12.5 USDT"));
        assertEquals("≈12.5", ApproxPrefixUtil.addApproxPrefix("≈12.5"));
        assertEquals("", ApproxPrefixUtil.addApproxPrefix(""));
        assertTrue(ApproxPrefixUtil.hasApproxPrefix("≈1"));
        assertFalse(ApproxPrefixUtil.hasApproxPrefix("1"));
        assertEquals("12.5", ApproxPrefixUtil.stripApproxPrefix("≈12.5"));
        assertEquals("", ApproxPrefixUtil.stripApproxPrefix(null));
    }
}
