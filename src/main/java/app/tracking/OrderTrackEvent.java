package app.tracking;

import futures.trade.tracking.OrderKey;

import org.jetbrains.annotations.NotNull;

/**
 * Tracking key for a spot order (the spot twin of GridEvent and FuturesPlaceOrderRequest): the
 * symbol and order type go to the superclass, beside them the side ("BUY"/"SELL"), the percent
 * chosen on the slider and the market type ("total"/"amount", empty for other orders).
 */
public final class OrderTrackEvent extends OrderKey {

    @NotNull
    public final String positionSide;

    @NotNull
    public final String percentString;

    @NotNull
    public final String marketType;

    public OrderTrackEvent(@NotNull String symbol, @NotNull String type, @NotNull String positionSide,
                           @NotNull String percentString, @NotNull String marketType) {
        super(symbol, type);
        this.positionSide = positionSide;
        this.percentString = percentString;
        this.marketType = marketType;
    }
}
