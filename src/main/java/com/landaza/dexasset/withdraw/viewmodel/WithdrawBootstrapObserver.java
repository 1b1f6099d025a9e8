/*
 * Stores loaded WithdrawAmountData in the view model's limitProfitLiveData. The silent flag
 * decides whether the view model's loading indicator and error state are touched: a silent load
 * leaves both alone on success and on failure. The optional tracker is finished only on failure,
 * tagged withdraw_bootstrap and backend with the Throwable.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import com.landaza.dexcore.track.MeasurementHandle;
import com.landaza.util.model.BaseViewModel;

import app.observer2.ResultObserver;

public final class WithdrawBootstrapObserver extends ResultObserver<WithdrawAmountData> {
    public final boolean silent;
    public final DexWithdrawViewModel viewModel;
    public final MeasurementHandle tracker;

    public WithdrawBootstrapObserver(boolean silent, DexWithdrawViewModel dexWithdrawViewModel, MeasurementHandle measurementHandle) {
        this.silent = silent;
        this.viewModel = dexWithdrawViewModel;
        this.tracker = measurementHandle;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable t) {
        if (!this.silent) {
            BaseViewModel baseViewModel = this.viewModel;
            baseViewModel.hideLoading();
            baseViewModel.setError(t);
        }
        MeasurementHandle measurementHandle = this.tracker;
        if (measurementHandle != null) {
            measurementHandle.finish("withdraw_bootstrap", "backend", t, null);
        }
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(WithdrawAmountData value) {
        if (!this.silent) {
            this.viewModel.hideLoading();
        }
        // LiveData.setValue must be called on the main thread, so onSuccess has to be delivered
        // there.
        this.viewModel.limitProfitLiveData.setValue(value);
    }
}
