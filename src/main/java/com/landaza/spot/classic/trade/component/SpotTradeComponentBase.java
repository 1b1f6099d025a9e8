package com.landaza.spot.classic.trade.component;

import androidx.compose.runtime.r3_2;

import app.trade.kline.TradeKlineViewModel;

import com.landaza.trade.sdk.component.TradePlaceOrderComponent;

import org.jetbrains.annotations.NotNull;

public abstract class SpotTradeComponentBase extends TradePlaceOrderComponent {
    /**
     * Returns the panel state as a TradeKlineViewModel when it is one. Any other state type gives null.
     */
    @NotNull
    public final TradeKlineViewModel getSpotViewModel() {
        r3_2 current = this.panelState;
        TradeKlineViewModel viewModel = (TradeKlineViewModel) (!(current instanceof TradeKlineViewModel) ? null : current);
        return viewModel;
    }
}
