/*
 * Acts as a two-way callback bound to an OffShelvesPanel, where variant picks what each invoke
 * does. Variant 0 takes a Boolean and publishes whether the order form's symbol can be traded to
 * the panel state's pair-availability live data, checking the symbol against the shared
 * MarketDataLiveData pair list. Any other variant pushes the panel's current currency rate into
 * its order book layout and asks that layout for a converted latest price. Both branches read
 * panel state at call time rather than holding a copy, and both return Unit.
 */
package com.landaza.trade.sdk.component;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.CurrencyRate;
import com.landaza.data.beans.MarketData;
import com.landaza.data.beans.MarketPairList;
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.currency4.MarketDataLiveData;

public final class CurrencyPairHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the availability check, and any other value runs the
     * currency-rate refresh.
     */
    public final int variant;
    public final OffShelvesPanel target;

    public CurrencyPairHandler(OffShelvesPanel offShelvesPanel, int variant) {
        this.variant = variant;
        this.target = offShelvesPanel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        Unit unit = Unit.INSTANCE;
        OffShelvesPanel offShelvesPanel = this.target;
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                MutableLiveData mutableLiveData = offShelvesPanel.getFragmentState().getPairAvailableLive();
                // A false input publishes false whatever the symbol is, so a symbol that is listed
                // still shows as unavailable.
                if (!bool.booleanValue()) {
                    z = false;
                } else {
                    String str = offShelvesPanel.getFragmentState().getOrderForm().symbol;
                    // An empty symbol counts as available, since there is nothing to look up yet.
                    if (str.length() == 0) {
                        z = true;
                    } else {
                        MarketDataLiveData marketDataLiveData = MarketDataLiveData.instance;
                        // The shared instance is created on first use and stored back, so later
                        // callers get the same object.
                        if (marketDataLiveData == null) {
                            marketDataLiveData = new MarketDataLiveData();
                            MarketDataLiveData.instance = marketDataLiveData;
                        }
                        MarketData value = marketDataLiveData.getValue();
                        if (value != null) {
                            MarketPairList pairs = value.getPairs();
                            // Only a loaded pair list that lacks the symbol marks it unsupported.
                            z = pairs == null || pairs.findMarketPair(str) != null;
                        } else {
                            // With no market data loaded yet, the pair is assumed available rather
                            // than hidden.
                            z = true;
                        }
                    }
                }
                mutableLiveData.setValue(Boolean.valueOf(z));
                return unit;
            default:
                CurrencyRate currencyRate = offShelvesPanel.getSymbolInfo().currencyRate;
                // Without a rate or without a layout, nothing changes and Unit is returned.
                if (currencyRate != null) {
                    SpotOrderBookLayout spotOrderBookLayout = offShelvesPanel.orderBookLayout;
                    if (spotOrderBookLayout != null) {
                        // The layout keeps the new currency and rate, then requests the converted
                        // price of its current latest price (as OffShelvesPanel's own bind does).
                        String currency = spotOrderBookLayout.latestPrice2 = currencyRate.getCurrency();
                        spotOrderBookLayout.currencyRate = currencyRate;
                        spotOrderBookLayout.requestLatestPrice(currency, spotOrderBookLayout.getLatestPrice(), spotOrderBookLayout.symbol2, currencyRate, -1);
                    }
                }
                return unit;
        }
    }
}
