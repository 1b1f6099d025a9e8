/*
 * Receives the outcome of a with-tpsl order and forwards it to ReverseOrderViewModel: failures go
 * to errorResult and results to strategyOrderResult. When track is set, each outcome is reported
 * to PerpTracker with the stored source, channel and start time under the with_tpsl tag. A failure
 * also posts an error detail built from the first sub-order.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.futures.common.bean.FuturePlaceStrategyOrder;
import com.landaza.futures.common.bean.SubOrder;

import app.analytics3.PerpTracker;
import app.observer2.ResultObserver;
import trade.AccountState;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class StrategyOrderObserver extends ResultObserver<FuturePlaceStrategyOrder> {
    public final boolean track;
    public final String source;
    public final String channel;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;
    /**
     * Only the first entry is read, and only on failure.
     */
    public final List<SubOrder> subOrders;

    public StrategyOrderObserver(boolean track, String source, String channel, long startTime, ReverseOrderViewModel reverseOrderViewModel, List<SubOrder> subOrders) {
        this.track = track;
        this.source = source;
        this.channel = channel;
        this.startTime = startTime;
        this.viewModel = reverseOrderViewModel;
        this.subOrders = subOrders;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            // Reported with no count and both trailing flags false.
            PerpTracker.reportPlaceOrderFail(this.source, this.channel, "with_tpsl", null, this.startTime, th, false, false);
        }
        this.viewModel.errorResult.setValue(th);
        // When CollectionsKt.firstOrNull yields null, no error detail is posted, only errorResult.
        SubOrder subOrder = CollectionsKt.firstOrNull(this.subOrders);
        if (subOrder != null) {
            // The quantity and positionSide go into the AccountState as its first two values, with
            // an empty string as the third.
            subOrder.getSymbol();
            subOrder.getPrice();
            subOrder.getStopPrice();
            String quantity = subOrder.getQuantity();
            subOrder.getSide();
            subOrder.getTimeInForce();
            subOrder.getType();
            subOrder.getReduceOnly();
            subOrder.getWorkingType();
            String positionSide = subOrder.getPositionSide();
            this.viewModel.reverseErrorDetail.setValue(new Pair(th, new AccountState(quantity, positionSide, "")));
        }
    }

    @Override
    public final void onResult(FuturePlaceStrategyOrder futurePlaceStrategyOrder) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            // The strategy id and client strategy id are null when the response is null, and the
            // null result is still posted.
            PerpTracker.reportPlaceOrderSuccess(this.source, this.channel, "with_tpsl", this.startTime, futurePlaceStrategyOrder != null ? futurePlaceStrategyOrder.getStrategyId() : null, futurePlaceStrategyOrder != null ? futurePlaceStrategyOrder.getClientStrategyId() : null);
        }
        this.viewModel.strategyOrderResult.setValue(futurePlaceStrategyOrder);
    }
}
