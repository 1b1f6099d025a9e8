package com.landaza.marketdetail.navigationbar.trade.view;

import com.landaza.data.beans.MarketPair;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a MarketPair, or the cast throws ClassCastException.
 */
public final class MarketPairSelectionMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        MarketPair pair = (MarketPair) p0; // the pair's "base/quote" text, as the view model's pairSymbol gives it
        return pair.getBaseAsset() + "/" + pair.getQuoteAsset();
    }
}
