package com.landaza.dexasset.ellezo;

import swap.currency.SwapUserLimitBean;
import logging.AppLogger;
import app.observer2.ResultObserver;

public final class PostSwapUserLimitObserver extends ResultObserver<SwapUserLimitBean> {
    public final ElleZoViewModel viewModel;

    public PostSwapUserLimitObserver(ElleZoViewModel elleZoViewModel) {
        this.viewModel = elleZoViewModel;
    }

    /**
     * Failure only logs; userLimit keeps its earlier value and the UI is not refreshed.
     */
    @Override
    public final void onFailure(Throwable th) {
        AppLogger.logErrorTagged("ElleZoViewModel", "searchUserLimit after swap error", th);
    }

    @Override
    public final void onSuccess(SwapUserLimitBean swapUserLimitBean) {
        // Set before updateUiState so the refresh sees the new limit; a null result is stored as
        // is.
        this.viewModel.setUserLimit(swapUserLimitBean);
        this.viewModel.updateUiState(null);
    }
}
