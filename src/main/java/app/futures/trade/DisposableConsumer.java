/*
 * Subscribe hook for FuturesPositionViewModel requests: it ignores its argument and shows loading
 * only when refresh is true, the counterpart of SetLoadingRunnable's hide.
 */
package app.futures.trade;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisposableConsumer implements Function1 {
    public final boolean refresh;
    public final FuturesPositionViewModel viewModel;

    public DisposableConsumer(final boolean refresh, final FuturesPositionViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final Set<String> updateReasons = FuturesPositionViewModel.updateReasons;
        if (this.refresh) {
            this.viewModel.showLoading();
        }
        return Unit.INSTANCE;
    }
}
