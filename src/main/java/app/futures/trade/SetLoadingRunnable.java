/*
 * Finally hook for FuturesPositionViewModel requests; it hides loading only when refresh is true,
 * under the same flag with which DisposableConsumer shows it.
 */
package app.futures.trade;

import app.scheduler.TaskAction;

import java.util.Set;

public final class SetLoadingRunnable implements TaskAction {
    public final boolean refresh;
    public final FuturesPositionViewModel viewModel;

    public SetLoadingRunnable(final boolean refresh, final FuturesPositionViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final Set<String> updateReasons = FuturesPositionViewModel.updateReasons;
        if (this.refresh) {
            this.viewModel.hideLoading();
        }
    }
}
