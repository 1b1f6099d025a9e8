/*
 * Checks MarginMath's two preview helpers. applyMargin adds an entered amount to a margin balance
 * or subtracts it, and marginRatio divides position by margin, giving an eight-place result or
 * null.
 */
package grid.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landaza.grid.model.GridMarginAction;
import java.math.BigDecimal;
import org.junit.Test;

public class MarginMathTest {
    @Test
    public void addingAndRemovingMarginMovesTheBalance() {
        BigDecimal base = new BigDecimal("100");
        assertEquals(new BigDecimal("125.5"), MarginMath.applyMargin(base, GridMarginAction.ADD, new BigDecimal("25.5")));
        // Removing more than the balance is not clamped: 100 − 120 gives −20.
        assertEquals(new BigDecimal("-20"), MarginMath.applyMargin(base, GridMarginAction.REMOVE, new BigDecimal("120")));
        // nothing typed yet: balance unchanged; no balance known: no preview
        assertEquals(base, MarginMath.applyMargin(base, GridMarginAction.ADD, null));
        assertNull(MarginMath.applyMargin(null, GridMarginAction.ADD, BigDecimal.ONE));
    }

    @Test
    public void marginRatioIsPositionOverMarginAndNeedsPositiveMargin() {
        // 3 / 2 = 1.5, returned at scale 8 as 1.50000000; 1 / 3 gives 0.33333333.
        assertEquals(new BigDecimal("1.50000000"), MarginMath.marginRatio(new BigDecimal("3"), new BigDecimal("2")));
        assertEquals(new BigDecimal("0.33333333"), MarginMath.marginRatio(BigDecimal.ONE, new BigDecimal("3")));
        // A zero or negative margin gives null instead of a division error or a negative ratio.
        assertNull(MarginMath.marginRatio(BigDecimal.ONE, BigDecimal.ZERO));
        assertNull(MarginMath.marginRatio(BigDecimal.ONE, new BigDecimal("-5")));
    }
}
