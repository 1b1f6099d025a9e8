package scene;

import analytics.TrackingBuilder;
import app.tracking.OrderTrackEvent;
import com.landaza.trade.sdk.TradePlaceOrderInterceptedType;

import futures.trade.tracking.OrderKey;
import futures.trade.tracking.TradeEventTracker;

import org.jetbrains.annotations.NotNull;

/**
 * The spot place-order tracker (the spot twin of FuturesPlaceOrderInterceptor.FUTURES_SOURCE and
 * GridEventProcessor.SPOT): the trade page triggers it with each order it hands to the
 * interceptor chain, the chain's interceptors report their cancels to SPOT.
 */
public final class TradeScene extends TradeEventTracker<OrderTrackEvent, TradePlaceOrderInterceptedType> {
    @NotNull
    public static final TradeScene SPOT = new TradeScene("spot");

    public TradeScene(@NotNull String name) {
        super(name);
    }

    /** A spot record holds nothing beyond the symbol and type that every record holds. */
    @Override
    public void handleIntercept(@NotNull TrackingBuilder trackingBuilder, @NotNull OrderKey orderKey) {
    }
}
