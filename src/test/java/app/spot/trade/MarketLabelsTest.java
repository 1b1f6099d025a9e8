package app.spot.trade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The spot order check lets an order through only when its price, stop, OCO limit and amount fields read as numbers. */
public class MarketLabelsTest {
    @Test
    public void orderFieldsMustBeNumbersOrLeftEmpty() {
        assertTrue(MarketLabels.isNumeric("27350.5"));
        assertTrue(MarketLabels.isNumeric("0.00012"));
        // a field the order type does not use stays empty and passes
        assertTrue(MarketLabels.isNumeric(""));
        assertFalse(MarketLabels.isNumeric("27,350.5"));
        assertFalse(MarketLabels.isNumeric("abc"));
        assertFalse(MarketLabels.isNumeric("."));
    }
}
