/*
 * Adds grid-specific fields to trade tracking events. The single SPOT instance takes each
 * intercepted OrderKey, treats it as a GridEvent, and writes its mode strings into the
 * TrackingBuilder under fixed key names.
 */
package com.landaza.spot.grid;

import analytics.TrackingBuilder;
import futures.trade.tracking.OrderKey;
import futures.trade.tracking.TradeEventTracker;

import org.jetbrains.annotations.NotNull;

public abstract class GridEventProcessor extends TradeEventTracker<GridEvent, WeldaNiaPlaceOrderInterceptedType> {

    public GridEventProcessor(String key) {
        super(key);
    }

    @NotNull
    public static final GridEventProcessor SPOT = new GridEventProcessor("spot") {
        @Override
        public final void handleIntercept(TrackingBuilder builder, OrderKey k) {
            // The cast throws ClassCastException if this processor is ever handed an OrderKey that
            // is not a GridEvent.
            GridEvent gridEvent = (GridEvent) k;
            String df_priceMode = gridEvent.priceMode;
            String df_CoinMode = gridEvent.coinMode;
            // Empty strings are left out, so for example a priceMode of "" adds no df_PriceMode
            // entry. The value goes first and the key name second.
            if (df_priceMode.length() > 0){
                builder.build(gridEvent.priceMode, "df_PriceMode");
            }
            if (df_CoinMode.length() > 0){
                builder.build(df_CoinMode, "df_coinMode");
            }
            if (df_CoinMode.length() > 0){
                builder.build(gridEvent.cosCps, "df_CosCps");
            }
        }
    };
}
