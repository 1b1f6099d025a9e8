/*
 * Builds the trade view model's source flows by mode. Mode 0 derives the market pair from the
 * UI-state LiveData, passed through w0_2.b with u0_2(20) and then w0_2.a, and combines it with the
 * price LiveData. Any other mode combines that market pair flow with the price into the
 * coin-to-USDT rate.
 */
package com.landaza.marketdetail.header.trade;

import androidx.compose.foundation.layout.u0_2;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.w0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

public final class TradeMarketFlowSupplier implements Function0 {
    public final int mode;
    public final TradeMarketDetailHeaderViewModel viewModel;

    public TradeMarketFlowSupplier(TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel, int i) {
        this.mode = i;
        this.viewModel = tradeMarketDetailHeaderViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel = this.viewModel;
                // A combined flow emits only after both sources have produced a value, and neither
                // mode filters repeated results.
                return FlowKt.flowCombine(FlowLiveDataConversions.asFlow(w0_2.a(w0_2.b(tradeMarketDetailHeaderViewModel.uiStateLiveData, new u0_2(20)))), FlowLiveDataConversions.asFlow(tradeMarketDetailHeaderViewModel.priceLiveData), new TradeMarketDetailHeaderViewModel$marketPair$2$1(null));
            default:
                TradeMarketDetailHeaderViewModel tradeMarketDetailHeaderViewModel2 = this.viewModel;
                return FlowKt.flowCombine(tradeMarketDetailHeaderViewModel2.getMarketPair(), FlowLiveDataConversions.asFlow(tradeMarketDetailHeaderViewModel2.priceLiveData), new TradeMarketDetailHeaderViewModel$_coinToUsdtRate$2$1(null));
        }
    }
}
