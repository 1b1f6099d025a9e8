/*
 * Main-thread task queued by WithdrawErrorHandler's sign-failure path. It first hides the view
 * model's loading indicator, then sets the held Throwable as the error, and returns Unit.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import com.landaza.util.model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawErrorRunnable implements Function0 {
    public final Throwable error;
    public final DexWithdrawViewModel viewModel;

    public WithdrawErrorRunnable(DexWithdrawViewModel dexWithdrawViewModel, Throwable th) {
        this.viewModel = dexWithdrawViewModel;
        this.error = th;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.hideLoading();
        baseViewModel.setError(this.error);
        return Unit.INSTANCE;
    }
}
