/*
 * Supplies the trade header's highest-price flow (mode 0) or market-price flow (any other mode).
 * Each combines the view model's market pair with its coin-to-USDT rate and drops consecutive
 * equal results.
 */
package com.landaza.marketdetail.header.trade;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TradePriceFlowSupplier implements Function0 {
    public final int mode;
    public final TradeMarketDetailHeaderViewModel viewModel;

    public TradePriceFlowSupplier(TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel, int i) {
        this.mode = i;
        this.viewModel = tradeMarketDetailHeaderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel = this.viewModel;
                // Nothing is emitted until both the pair and the rate have a value; the rate
                // delegate's value is cast to Flow.
                return FlowKt.distinctUntilChanged(FlowKt.flowCombine(tradeMarketDetailHeaderViewModel.getMarketPair(), (Flow) tradeMarketDetailHeaderViewModel.coinToUsdtRateDelegate.getValue(), new TradeMarketDetailHeaderViewModel$highestPrice$2$1$1(null)));
            default:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel2 = this.viewModel;
                // Only the market-price transform receives the view model as well as the two
                // combined values.
                return FlowKt.distinctUntilChanged(FlowKt.flowCombine(tradeMarketDetailHeaderViewModel2.getMarketPair(), (Flow) tradeMarketDetailHeaderViewModel2.coinToUsdtRateDelegate.getValue(), new TradeMarketDetailHeaderViewModel$marketPrice$2$1$1(tradeMarketDetailHeaderViewModel2, null)));
        }
    }
}
