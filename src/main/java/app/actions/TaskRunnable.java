/*
 * Completion action for doFinally chains. kind picks how the target is cast and which busy state
 * is cleared, and every unlisted kind clears isRequesting on a FutureShieldHistoryViewModel. A
 * target of the wrong type throws ClassCastException. SubmitRequest uses kind 0 with its
 * StateViewModel.
 */
package app.actions;

import app.block.FuturesAccountOpenDataBlock;

import app.futures.orders2.FutureShieldHistoryViewModel;

import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel;

import functions.RunnableAction;

public final class TaskRunnable implements RunnableAction {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ((StateViewModel)this.target).hideLoading();
                return;
            }
            case 1: {
                // The block's doFinally: the open-account check is over.
                ((FuturesAccountOpenDataBlock)this.target).setChecking(false);
                return;
            }
            case 2: {
                // Kind 2 clears both the reverse-in-progress flag and the loading state of the
                // same view model.
                ReverseOrderViewModel viewModel = (ReverseOrderViewModel)this.target;
                viewModel.setReverseInProgress(false);
                viewModel.hideLoading();
                return;
            }
        }

        ((FutureShieldHistoryViewModel)this.target).isRequesting = false;
    }
}
