/*
 * Error hook that casts its argument to Throwable and passes it to the view model's setError.
 * Every switching value runs the same call. A non-Throwable argument throws ClassCastException.
 */
package com.landaza.dexasset.lista;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwapErrorHandler implements Function1<Object, Unit> {
    public final int switching;
    public final SwapAsBnbUsdfViewModel viewModel;

    public SwapErrorHandler(SwapAsBnbUsdfViewModel swapAsBnbUsdfViewModel, int switching) {
        this.switching = switching;
        this.viewModel = swapAsBnbUsdfViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.switching) {
            case 0:
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
            default:
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
