package com.landaza.marketdetail.header.futures.viewmodel;

import androidx.lifecycle.FlowLiveDataConversions;

import app.kline4.MarketDetailLiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Builds the futures header's currency-price flow from the view model when invoked.
 */
public final class FuturesCurrencyPriceFlowSupplier implements Function0 {
    public final FuturesMarketDetailHeaderViewModel viewModel;

    public FuturesCurrencyPriceFlowSupplier(FuturesMarketDetailHeaderViewModel marketDetailHeaderViewModel) {
        this.viewModel = marketDetailHeaderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FuturesMarketDetailHeaderViewModel futuresMarketDetailHeaderViewModel = this.viewModel;
        StateFlow pairState = futuresMarketDetailHeaderViewModel.getPairState();
        // With no pair state the supplier returns null instead of a flow, and callers must handle
        // that.
        if (pairState == null) {
            return null;
        }
        // Emits only when the combined result differs from the last one, so identical updates
        // don't redraw the header.
        // The mark price's text, the pair and the view model's currency rate (its CurrencyRateHolder,
        // scope) go to CurrencyPriceLambda with the market price.
        CurrencyPriceLambda transform = new CurrencyPriceLambda(futuresMarketDetailHeaderViewModel);
        return FlowKt.distinctUntilChanged(FlowKt.combine(FlowLiveDataConversions.asFlow(MarketDetailLiveData.instance), new CurrencyPriceFlow(pairState), futuresMarketDetailHeaderViewModel.marketPair, FlowLiveDataConversions.asFlow(futuresMarketDetailHeaderViewModel.getScope()),
                (kotlin.jvm.functions.Function5) (marketPrice, markedPrice, pair, rate, continuation) -> transform.invoke((app.lanlara.MarketPrice) marketPrice, (String) markedPrice, (com.landaza.data.beans.FutureMarketPair) pair, (com.landaza.data.beans.CurrencyRate) rate, (kotlin.coroutines.Continuation) continuation)));
    }
}
