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
        return FlowKt.distinctUntilChanged(FlowKt.combine(FlowLiveDataConversions.asFlow(MarketDetailLiveData.instance), new FuturesMarketDetailHeaderViewModel$currencyPrice_delegate$lambda$6$lambda$5$$inlined$map$1(pairState), futuresMarketDetailHeaderViewModel.marketPair, FlowLiveDataConversions.asFlow(futuresMarketDetailHeaderViewModel.currencyLiveData), new FuturesMarketDetailHeaderViewModel$currencyPrice$2$1$2(futuresMarketDetailHeaderViewModel, null)));
    }
}
