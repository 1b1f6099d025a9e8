/*
 * Passes the outcome of an auth request to the BaseTradeView given at construction. Either outcome
 * first hides loading, then sets authError to the throwable or authSuccess to TRUE, and last calls
 * reportOrderStatus with "fail" or "success" and the stored textPair.
 */
package app.leverage;

import alert.AlertSummary;
import app.leverage.token.StringModelBase;
import app.observer2.ResultObserver;

public final class AuthResultObserver extends ResultObserver<AlertSummary> {

    public final BaseTradeView viewModel;

    public final StringModelBase textPair;

    public AuthResultObserver(BaseTradeView financeViewModel, StringModelBase textPairModel) {
        this.viewModel = financeViewModel;
        this.textPair = textPairModel;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable error) {
        this.viewModel.hideLoading();
        // The throwable itself is stored, not its message.
        this.viewModel.authError.setValue(error);
        BaseTradeView.reportOrderStatus("fail", this.textPair);
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(AlertSummary alertSummary) {
        this.viewModel.hideLoading();
        this.viewModel.authSuccess.setValue(Boolean.TRUE);
        BaseTradeView.reportOrderStatus("success", this.textPair);
    }
}
