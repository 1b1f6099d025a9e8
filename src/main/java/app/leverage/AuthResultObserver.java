package app.leverage;

import app.alerts.AlertSummary;
import app.leverage.token.TextPairModel;
import app.observer2.ResultObserver;

/**
 * Reports the outcome of an auth request to the view model and records it.
 */
public final class AuthResultObserver extends ResultObserver<AlertSummary> {

    public final FinanceViewModel viewModel;

    public final TextPairModel textPair;

    public AuthResultObserver(FinanceViewModel financeViewModel, TextPairModel textPairModel) {
        this.viewModel = financeViewModel;
        this.textPair = textPairModel;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable error) {
        // Both outcomes first end the request, then publish the result, then track it with the
        // same text pair.
        this.viewModel.onRequestFinished();
        this.viewModel.authError.setValue(error);
        FinanceViewModel.trackAuth("fail", this.textPair);
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(AlertSummary alertSummary) {
        this.viewModel.onRequestFinished();
        this.viewModel.authSuccess.setValue(Boolean.TRUE);
        FinanceViewModel.trackAuth("success", this.textPair);
    }
}
