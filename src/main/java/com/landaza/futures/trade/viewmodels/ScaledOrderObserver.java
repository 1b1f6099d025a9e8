/*
 * Receives the outcome of a scaled order and forwards it to ReverseOrderViewModel: failures go to
 * errorResult and the Boolean result to reverseCompleted. When track is set, both outcomes are
 * reported under the SCALED_ORDER type with the order count and start time.
 */
package com.landaza.futures.trade.viewmodels;

import app.analytics3.ClientOrderTrack;
import app.analytics3.PerpTracker;
import app.observer2.ResultObserver;

import com.landaza.base.track.AppEventTracker;

public final class ScaledOrderObserver extends ResultObserver<Boolean> {
    public final boolean track;
    public final String symbol;
    public final int count;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;

    public ScaledOrderObserver(boolean track, String symbol, int count, long startTime, ReverseOrderViewModel reverseOrderViewModel) {
        this.track = track;
        this.symbol = symbol;
        this.count = count;
        this.startTime = startTime;
        this.viewModel = reverseOrderViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            // count is boxed and passed as the report's count argument, where the chase and
            // strategy observers pass null.
            PerpTracker.reportPlaceOrderFail(this.symbol, "SCALED_ORDER", "plain", Integer.valueOf(this.count), this.startTime, th, false, false);
        }
        this.viewModel.errorResult.setValue(th);
    }

    @Override
    public final void onResult(Boolean obj) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            // Success is logged straight through AppEventTracker with a ClientOrderTrack whose two
            // id slots are null, since the result carries only a Boolean.
            AppEventTracker.track("perp", "core_perp_place_order_success", new ClientOrderTrack(this.symbol, "SCALED_ORDER", "plain", null, null, Integer.valueOf(this.count), this.startTime));
        }
        this.viewModel.reverseCompleted.setValue(obj);
    }
}
