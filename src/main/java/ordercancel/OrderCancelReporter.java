package ordercancel;

import futures.trade.tracking.TextProvider;
import futures.trade.tracking.TradeEventTracker;

/**
 * Reports that the order a tracker holds was stopped before it was sent, with the reason: the
 * same report as {@link TradeEventTracker#cancelWithReason$default}.
 */
public final class OrderCancelReporter {
    private OrderCancelReporter() {
    }

    /** {@code mask} bit 4 leaves {@code source} at its default (empty). */
    public static void cancelWithReason(TradeEventTracker tracker, TextProvider reason, String source, int mask) {
        TradeEventTracker.cancelWithReason$default(tracker, reason, source, mask);
    }
}
