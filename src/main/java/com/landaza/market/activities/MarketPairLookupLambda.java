/*
 * Function1 that resolves a clicked market item to its pair and passes the pair to the stored
 * callback.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.market.data.MarketFlows;

public final class MarketPairLookupLambda implements Function1 {
    public final Function1 onPairClick;

    public MarketPairLookupLambda(Function1 onPairClick) {
        this.onPairClick = onPairClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MarketItemViewData marketItemViewData = (MarketItemViewData) obj;
        // Futures items are looked up in futurePairMap and all others in spotPairMap, both keyed
        // by symbol. For example, a futures item whose symbol is missing from futurePairMap
        // produces no callback, even if spotPairMap has that symbol.
        if (marketItemViewData.isFutures()) {
            FutureMarketPair futureMarketPair = MarketFlows.futurePairMap.getValue().get(marketItemViewData.getSymbol());
            if (futureMarketPair != null) {
                this.onPairClick.invoke(futureMarketPair);
            }
        } else {
            MarketPair marketPair = MarketFlows.spotPairMap.getValue().get(marketItemViewData.getSymbol());
            if (marketPair != null) {
                this.onPairClick.invoke(marketPair);
            }
        }
        // Unit is returned whether or not a pair was found, so a caller cannot tell from the
        // result that the lookup missed.
        return Unit.INSTANCE;
    }
}
