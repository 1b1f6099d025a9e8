/*
 * Receives the user's swap limit for ElleZoViewModel: a successful result is stored and the UI
 * state refreshed, while a failure is only logged under the ElleZoViewModel tag, leaving the
 * previous limit and the UI untouched.
 */
package com.landaza.dexasset.ellezo;

import swap.currency.SwapUserLimitBean;
import logging.AppLogger;
import app.observer2.ResultObserver;

public final class UserLimitObserver extends ResultObserver<SwapUserLimitBean> {
    public final ElleZoViewModel viewModel;

    public UserLimitObserver(ElleZoViewModel elleZoViewModel) {
        this.viewModel = elleZoViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLogger.logErrorTagged("ElleZoViewModel", "searchUserLimit error", th);
    }

    @Override
    public final void onSuccess(SwapUserLimitBean swapUserLimitBean) {
        // Set before updateUiState so the refresh uses the new limit.
        this.viewModel.setUserLimit(swapUserLimitBean);
        this.viewModel.updateUiState(null);
    }
}
