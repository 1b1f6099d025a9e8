/*
 * Completion action that ends a loading phase on one of four targets picked by kind;
 * PositionHistoryDetailRequest uses kind 0 through doFinally.
 */
package com.landaza.futures.history;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;

import rxfunctions.CompletionAction;
import app.strategy.OrderStrategyViewModel;

public final class HistoryCleanupRunnable implements CompletionAction {
    public final Object target;
    public final int kind;

    public HistoryCleanupRunnable(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 hides the loading state and also posts false to the loading value, so
            // observers of that value see the end too.
            case 0:
                PositionHistoryDetailViewModel vm = (PositionHistoryDetailViewModel) target;
                vm.hideLoading();
                vm.getLoading().postValue(Boolean.FALSE);
                break;
            case 1:
                ReverseOrderViewModel vm2 = (ReverseOrderViewModel) target;
                // The in-progress flag is cleared first, so it is already false by the time
                // loading is hidden.
                vm2.setReverseInProgress(false);
                vm2.hideLoading();
                break;
            case 2:
                BaseOrderBookLayout.onLoadFinished((BaseOrderBookLayout) target);
                break;
            default:
                ((OrderStrategyViewModel) target).hideLoading();
                break;
        }
    }
}
