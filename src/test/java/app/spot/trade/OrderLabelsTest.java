/*
 * Checks that OrderLabels.formatOrderLabel writes the order type's label, a slash, then the side's
 * label.
 */
package app.spot.trade;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderLabelsTest {
    @Test
    public void orderRowsShowTypeThenSide() {
        // Labels are resolved as string resources through the Robolectric application context, so
        // the expected texts are the default English ones.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Limit Order/Buy", OrderLabels.formatOrderLabel(context, OrderType2.LimitOrder.INSTANCE, OrderSide.Buy.INSTANCE));
        assertEquals("Market Order/Sell", OrderLabels.formatOrderLabel(context, OrderType2.MarketOrder.INSTANCE, OrderSide.Sell.INSTANCE));
    }
}
