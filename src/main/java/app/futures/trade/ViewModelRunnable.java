/*
 * Finally hook shared by the position and account view models: kind selects the branch, and each
 * branch hides loading only when refresh is true. DelayedSubscribeSupplier uses kind 0. Any other
 * kind, such as BalanceLoader's 1, treats the view model as a FutureAccountViewModel.
 */
package app.futures.trade;

import app.scheduler.TaskAction;

import com.landaza.util.model.BaseViewModel;

import java.util.Set;

public final class ViewModelRunnable implements TaskAction {
    public final int kind;
    public final boolean refresh;
    public final BaseViewModel viewModel;

    public ViewModelRunnable(final int kind, final BaseViewModel baseViewModel, final boolean refresh) {
        this.kind = kind;
        this.refresh = refresh;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final BaseViewModel viewModel = this.viewModel;
        final boolean refresh = this.refresh;
        switch (kind) {
            case 0: {
                final Set<String> updateReasons = FuturesPositionViewModel.updateReasons;
                if (refresh) {
                    viewModel.hideLoading();
                }
                return;
            }
            default: {
                // The cast throws ClassCastException if a kind other than 0 is paired with a view
                // model that is not a FutureAccountViewModel.
                final BaseViewModel accountViewModel = (FutureAccountViewModel) viewModel;
                final int defaultInt = FutureAccountViewModel.DEFAULT_INT;
                if (refresh) {
                    accountViewModel.hideLoading();
                }
                return;
            }
        }
    }
}
