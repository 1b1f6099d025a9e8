/*
 * Runs as a subscribe hook, acting on one of two view models picked by kind, and returns Unit.
 * Kind 0 treats model as a ReverseOrderViewModel, sets reverse-in-progress when loading is true
 * and always shows loading. Any other kind treats it as a FuturesOrderConfirmViewModel and shows
 * loading only when loading is true.
 */
package com.landaza.futures.trade.viewmodels;

import com.landaza.util.model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.futures.trade.FuturesOrderConfirmViewModel;

public final class LoadingToggleAction implements Function1 {
    public final int kind;
    public final boolean loading;
    public final BaseViewModel model;

    /**
     * The model passed must match kind, otherwise the cast in invoke throws ClassCastException.
     */
    public LoadingToggleAction(boolean loading, BaseViewModel baseViewModel, int kind) {
        this.kind = kind;
        this.loading = loading;
        this.model = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ReverseOrderViewModel reverseOrderViewModel = (ReverseOrderViewModel) this.model;
                if (this.loading) {
                    reverseOrderViewModel.setReverseInProgress(true);
                }
                reverseOrderViewModel.showLoading();
                return Unit.INSTANCE;
            default:
                FuturesOrderConfirmViewModel futuresOrderConfirmViewModel = (FuturesOrderConfirmViewModel) this.model;
                if (this.loading) {
                    futuresOrderConfirmViewModel.showLoading();
                }
                return Unit.INSTANCE;
        }
    }
}
