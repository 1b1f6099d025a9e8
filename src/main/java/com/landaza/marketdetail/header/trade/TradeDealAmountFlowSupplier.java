/*
 * Builds one of two cold header flows from the trade view model, chosen by the mode fixed at
 * construction. Mode 0 maps the market pair flow through the view model's deal-amount mapping. Any
 * other mode turns the currency LiveData into a flow and maps it through the currency-symbol
 * mapping. Both results drop consecutive equal values, and nothing is read until a collector
 * subscribes.
 */
package com.landaza.marketdetail.header.trade;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class TradeDealAmountFlowSupplier implements Function0 {
    public final int mode;
    public final TradeMarketDetailHeaderViewModel viewModel;

    public TradeDealAmountFlowSupplier(TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel, int i) {
        this.mode = i;
        this.viewModel = tradeMarketDetailHeaderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel = this.viewModel;
                return FlowKt.distinctUntilChanged(new TradeMarketDetailHeaderViewModel$dealAmount_delegate$lambda$17$$inlined$map$1(tradeMarketDetailHeaderViewModel.getMarketPair()));
            default:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel2 = this.viewModel;
                return FlowKt.distinctUntilChanged(new TradeMarketDetailHeaderViewModel$currencySymbol_delegate$lambda$9$$inlined$map$1(FlowLiveDataConversions.asFlow(tradeMarketDetailHeaderViewModel2.currencyLiveData)));
        }
    }
}
