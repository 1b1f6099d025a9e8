/*
 * Subscription hook that turns on the view model's loading state when it gets a Disposable. Both
 * switching branches call showLoading, so the code value does not change what happens. The
 * disposable itself is not used.
 */
package com.landaza.dexasset.lista;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwapDisposableHandler implements Function1<io.reactivex.disposables.Disposable, Unit> {
    public final int switching;
    public final SwapAsBnbUsdfViewModel viewModel;

    public SwapDisposableHandler(SwapAsBnbUsdfViewModel swapAsBnbUsdfViewModel, int switching) {
        this.switching = switching;
        this.viewModel = swapAsBnbUsdfViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(io.reactivex.disposables.Disposable disposable) {
        switch (this.switching) {
            case 0:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            default:
                this.viewModel.showLoading();
                return Unit.INSTANCE;
        }
    }
}
