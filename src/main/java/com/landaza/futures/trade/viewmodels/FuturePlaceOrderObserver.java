/*
 * Receives the response to a single futures order and forwards it to ReverseOrderViewModel,
 * tracking it on the way. On failure the error goes to errorResult, and to reverseErrorDetail
 * paired with an AccountState. On success a position_opened event is always recorded and the order
 * goes to placeOrderResult. When track is set, closePosition and then reduceOnlyFlag pick one of
 * three PerpTracker reports.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.base.track.AppEventTracker;
import com.landaza.futures.common.bean.FuturePlaceOrder;

import app.analytics3.CloseTypeTimeTrack;
import app.analytics3.PerpTracker;
import app.observer2.ResultObserver;
import trade.AccountState;

import kotlin.Pair;

public final class FuturePlaceOrderObserver extends ResultObserver<FuturePlaceOrder> {
    public final boolean track;
    public final boolean closePosition;
    public final long startTime;
    public final boolean reduceOnlyFlag;
    public final String source;
    public final String symbol;
    public final String side;
    public final String positionSide;
    public final ReverseOrderViewModel viewModel;
    public final String price;
    public final String channel;
    public final String type;

    public FuturePlaceOrderObserver(
            boolean track,
            boolean closePosition,
            long startTime,
            boolean reduceOnlyFlag,
            String source,
            String channel,
            String side,
            ReverseOrderViewModel reverseOrderViewModel,
            String symbol,
            String price,
            String type,
            String str7,
            String str8,
            Boolean bool,
            String str9,
            String str10,
            String positionSide,
            Boolean bool2,
            String str12,
            String str13
    ) {
        this.track = track;
        this.closePosition = closePosition;
        this.startTime = startTime;
        this.reduceOnlyFlag = reduceOnlyFlag;
        this.source = source;
        this.channel = channel;
        this.side = side;
        this.viewModel = reverseOrderViewModel;
        this.symbol = symbol;
        this.price = price;
        this.type = type;
        this.positionSide = positionSide;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.track) {
            // The branches are checked in order, so closePosition wins over reduceOnlyFlag. With
            // both true only onTpslResult is reported; with both false the close-position failure
            // report is used.
            if (this.closePosition) {
                PerpTracker.INSTANCE.onTpslResult(this.startTime, th);
            } else if (this.reduceOnlyFlag) {
                PerpTracker perpTracker = PerpTracker.INSTANCE;
                PerpTracker.reportPlaceOrderFail(this.source, this.channel, "plain", null, this.startTime, th, false, false);
            } else {
                PerpTracker perpTracker = PerpTracker.INSTANCE;
                PerpTracker.reportClosePositionFail(this.source, this.side, this.startTime, th, false, false);
            }
        }
        this.viewModel.errorResult.setValue(th);
        // Pairs the throwable with an AccountState built from the stored symbol, positionSide and
        // price.
        this.viewModel.reverseErrorDetail.setValue(new Pair(th, new AccountState(this.symbol, this.positionSide, this.price)));
    }

    @Override
    public final void onResult(FuturePlaceOrder futurePlaceOrder) {
        // Recorded before the track check, so position_opened is logged for every success, even
        // when track is false.
        AppEventTracker.track("TradePage", "position_opened", new androidx.compose.foundation.text.input.internal.PositionOpenedParams(this.source, this.symbol, this.price, this.channel, this.type, 1));
        if (this.track) {
            if (this.closePosition) {
                // onTpslResult gets null as its throwable here, the same call that receives the
                // error on failure.
                PerpTracker.INSTANCE.onTpslResult(this.startTime, null);
            } else if (this.reduceOnlyFlag) {
                PerpTracker perpTracker = PerpTracker.INSTANCE;
                // The order id and client order id are null when the response itself is null.
                PerpTracker.reportPlaceOrderSuccess(this.source, this.channel, "plain", this.startTime, futurePlaceOrder != null ? futurePlaceOrder.getOrderId() : null, futurePlaceOrder != null ? futurePlaceOrder.getClientOrderId() : null);
            } else {
                PerpTracker perpTracker = PerpTracker.INSTANCE;
                // Unlike the failure path, this success is logged directly through AppEventTracker
                // with a CloseTypeTimeTrack of source, side and start time.
                AppEventTracker.track("perp", "core_perp_close_position_success", new CloseTypeTimeTrack(this.source, this.side, this.startTime));
            }
        }
        this.viewModel.placeOrderResult.setValue(futurePlaceOrder);
    }
}
