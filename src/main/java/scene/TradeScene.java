package scene;

import analytics.TrackingBuilder;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;

import futures.trade.tracking.OrderKey;
import futures.trade.tracking.TradeEventTracker;

import org.jetbrains.annotations.NotNull;

/**
 * The spot place-order tracker (the spot twin of FuturesPlaceOrderInterceptor.FUTURES_SOURCE and
 * GridEventProcessor.SPOT): the spot order chain's interceptors report their cancels to SPOT, the
 * trade page its network failures.
 */
public final class TradeScene extends TradeEventTracker<OrderKey, TradePlaceOrderInterceptedType> {
    @NotNull
    public static final TradeScene SPOT = new TradeScene("spot");

    public TradeScene(@NotNull String name) {
        super(name);
    }

    /** A spot order carries no fields beyond the symbol and type that every record holds. */
    @Override
    public void handleIntercept(@NotNull TrackingBuilder trackingBuilder, @NotNull OrderKey orderKey) {
    }
}
