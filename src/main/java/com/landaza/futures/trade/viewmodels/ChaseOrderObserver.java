/*
 * Receives the outcome of a chase-order creation and forwards it to ReverseOrderViewModel:
 * failures go to errorResult and results to chaseResult. When track is set, each outcome is also
 * reported to PerpTracker under the CHASE type with the plain tag and the stored start time.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.futures.common.bean.ChaseOrderCreateResultPo;

import app.analytics3.PerpTracker;
import app.observer2.ResultObserver;

public final class ChaseOrderObserver extends ResultObserver<ChaseOrderCreateResultPo> {
    public final boolean track;
    public final String symbol;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;

    public ChaseOrderObserver(boolean track, String symbol, long startTime, ReverseOrderViewModel reverseOrderViewModel) {
        this.track = track;
        this.symbol = symbol;
        this.startTime = startTime;
        this.viewModel = reverseOrderViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            // Reported with no count and both trailing flags false. The view model gets the error
            // whether or not track is set.
            PerpTracker.reportPlaceOrderFail(this.symbol, "CHASE", "plain", null, this.startTime, th, false, false);
        }
        this.viewModel.errorResult.setValue(th);
    }

    @Override
    public final void onResult(ChaseOrderCreateResultPo chaseOrderCreateResultPo) {
        if (this.track) {
            PerpTracker perpTracker2 = PerpTracker.INSTANCE;
            String str = this.symbol;
            // A null result is tolerated: both ids are then reported as null, and null is still
            // posted to chaseResult.
            String safeStrategyId = chaseOrderCreateResultPo != null ? chaseOrderCreateResultPo.getStrategyId() : null;
            String safeClientStrategyId = chaseOrderCreateResultPo != null ? chaseOrderCreateResultPo.getClientStrategyId() : null;
            long j = this.startTime;
            PerpTracker.reportPlaceOrderSuccess(str, "CHASE", "plain", j, safeStrategyId, safeClientStrategyId);
        }
        this.viewModel.chaseResult.setValue(chaseOrderCreateResultPo);
    }
}
