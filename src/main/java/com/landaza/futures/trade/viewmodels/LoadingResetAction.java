/*
 * Runs in doFinally after a single order request. It clears the view model's reverse-in-progress
 * flag only when loading is true, then hides loading in every case, undoing LoadingToggleAction
 * kind 0.
 */
package com.landaza.futures.trade.viewmodels;

import callbacks.RunCallback;

import org.jetbrains.annotations.NotNull;

public final class LoadingResetAction implements RunCallback {
    public final boolean loading;
    public final ReverseOrderViewModel viewModel;

    public LoadingResetAction(boolean loading, @NotNull ReverseOrderViewModel reverseOrderViewModel) {
        this.loading = loading;
        this.viewModel = reverseOrderViewModel;
    }

    @Override
    public final void run() {
        if (this.loading) {
            this.viewModel.setReverseInProgress(false);
        }
        this.viewModel.hideLoading();
    }
}
