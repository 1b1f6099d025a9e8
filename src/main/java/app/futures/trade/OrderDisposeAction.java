/*
 * Subscribe hook for FuturesOrderConfirmViewModel requests: it ignores its argument, shows loading
 * only when refresh is true, and returns Unit as a Kotlin Function1 must.
 */
package app.futures.trade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDisposeAction implements Function1 {
    public final boolean refresh;
    public final FuturesOrderConfirmViewModel viewModel;

    public OrderDisposeAction(FuturesOrderConfirmViewModel futuresOrderConfirmViewModel, boolean refresh) {
        this.refresh = refresh;
        this.viewModel = futuresOrderConfirmViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.refresh) {
            this.viewModel.showLoading();
        }
        return Unit.INSTANCE;
    }
}
