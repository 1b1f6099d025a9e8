/*
 * Calls hideLoading on the given ReverseOrderViewModel when run, for kind 0 and every other kind
 * alike. ChaseOrderSubmitAction and TwapCreateAction install it in doFinally to undo the loading
 * shown on subscribe.
 */
package com.landaza.futures.trade.viewmodels;

import callbacks.RunCallback;

public final class FinallyAction implements RunCallback {
    public final int kind;
    public final ReverseOrderViewModel viewModel;

    public FinallyAction(ReverseOrderViewModel reverseOrderViewModel, int kind) {
        this.kind = kind;
        this.viewModel = reverseOrderViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.hideLoading();
                return;
            default:
                this.viewModel.hideLoading();
                return;
        }
    }
}
