/*
 * Supplies one of two trade-header flows from the view model, chosen by the mode given at
 * construction. Mode 0 combines the market pair with the coin-to-USDT rate through the
 * lowest-price transform and drops repeated results. Any other mode combines market pair, currency
 * and pair title through the currency-price transform.
 */
package com.landaza.marketdetail.header.trade;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TradeLowestPriceFlowSupplier implements Function0 {
    public final int mode;
    public final TradeMarketDetailHeaderViewModel viewModel;

    public TradeLowestPriceFlowSupplier(TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel, int i) {
        this.mode = i;
        this.viewModel = tradeMarketDetailHeaderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel = this.viewModel;
                // Nothing is emitted until both the pair and the rate have produced a value; the
                // rate delegate's value is cast to Flow.
                return FlowKt.distinctUntilChanged(FlowKt.flowCombine(tradeMarketDetailHeaderViewModel.getMarketPair(), (Flow) tradeMarketDetailHeaderViewModel.coinToUsdtRateDelegate.getValue(), new TradeMarketDetailHeaderViewModel$lowestPrice$2$1$1(null)));
            default:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel2 = this.viewModel;
                // This result skips distinctUntilChanged, so an update that yields the same price
                // is emitted again.
                return FlowKt.combine(tradeMarketDetailHeaderViewModel2.getMarketPair(), FlowLiveDataConversions.asFlow(tradeMarketDetailHeaderViewModel2.currencyLiveData), (Flow) tradeMarketDetailHeaderViewModel2.pairTitleDelegate.getValue(), new TradeMarketDetailHeaderViewModel$currencyPrice$2$1(tradeMarketDetailHeaderViewModel2, null));
        }
    }
}
