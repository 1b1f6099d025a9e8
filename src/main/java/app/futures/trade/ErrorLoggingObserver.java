/*
 * Observer for a string result: a failure is only printed as a stack trace, and any result,
 * including null, sets the account view model's collapsed flag to false.
 */
package app.futures.trade;

import app.observer2.ResultObserver;

public final class ErrorLoggingObserver extends ResultObserver<String> {
    public final FutureAccountViewModel viewModel;

    public ErrorLoggingObserver(FutureAccountViewModel futureAccountViewModel) {
        this.viewModel = futureAccountViewModel;
    }

    @Override
    public final void onFailure(final Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onResult(final String obj) {
        this.viewModel.setCollapsed(false);
    }
}
