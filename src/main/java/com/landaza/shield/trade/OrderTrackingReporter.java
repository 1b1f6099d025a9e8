/*
 * Fills an event-parameter receiver with the order's symbol, its direction, its leverage and a
 * code for which protective prices are entered.
 */
package com.landaza.shield.trade;

import com.landaza.base.track.EventParams;
import com.landaza.data.beans.ShieldMarketPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the tracking event for a placed order.
 */
public final class OrderTrackingReporter implements Function1 {
    public final ShieldMarketPair $marketPair;
    public final boolean $isLong;
    public final ShieldPlaceOrderViewModel $viewModel;

    public OrderTrackingReporter(ShieldMarketPair marketPair, boolean isLong, ShieldPlaceOrderViewModel viewModel) {
        this.$marketPair = marketPair;
        this.$isLong = isLong;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        String tpslType;
        EventParams eventParams = (EventParams) receiver;
        eventParams.putString("symbol", this.$marketPair.getSymbol());
        eventParams.putString("direction", this.$isLong ? "long" : "short");
        // A price counts as set when its text is non-empty. Stop-loss acts as the first bit of the
        // code and take-profit as the second, so both set gives 3.
        Boolean hasStopLoss = ((CharSequence) this.$viewModel.getStopLossPrice().getValue()).length() > 0;
        Boolean hasTakeProfit = ((CharSequence) this.$viewModel.getTakeProfitPrice().getValue()).length() > 0;
        // "3": both set, "1": only the first, "2": only the second, "0": none.
        if (hasStopLoss.booleanValue() && hasTakeProfit.booleanValue()) {
            tpslType = "3";
        } else if (hasStopLoss.booleanValue()) {
            tpslType = "1";
        } else {
            tpslType = hasTakeProfit.booleanValue() ? "2" : "0";
        }
        // Leverage is sent as the raw text held by the view model, without parsing.
        eventParams.putString("leverage", this.$viewModel.getLeverage().getValue());
        eventParams.putString("TPSL", tpslType);
        return Unit.INSTANCE;
    }
}
