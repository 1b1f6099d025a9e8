/*
 * Maps a stored ordinal back to its OrderBookMode by scanning the enum entries in order.
 */
package app.orderbook4;

import com.landaza.finance.widgets.orderbook.OrderBookMode;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class OrderBookModes {
    @NotNull
    public static final OrderBookMode fromOrdinal(int ordinal) {
        for (OrderBookMode mode : OrderBookMode.getEntries()) {
            if (mode.ordinal() == ordinal) {
                return mode;
            }
        }
        // An ordinal with no matching entry, such as -1, throws NoSuchElementException instead of
        // returning a default mode.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
