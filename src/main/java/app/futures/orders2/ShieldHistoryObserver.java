/*
 * Carries a shield transaction history result into a FutureShieldHistoryViewModel, split as in the
 * order observer. On success the items go to transactions; on failure transactions becomes null,
 * then the error goes to setError.
 */
package app.futures.orders2;

import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem;

import app.observer2.ResultObserver;

import java.util.List;

public final class ShieldHistoryObserver extends ResultObserver<List<? extends FutureShieldTransactionHistoryItem>> {
    public final FutureShieldHistoryViewModel viewModel;

    public ShieldHistoryObserver(FutureShieldHistoryViewModel futureShieldHistoryViewModel) {
        super();
        this.viewModel = futureShieldHistoryViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        FutureShieldHistoryViewModel futureShieldHistoryViewModel = this.viewModel;
        futureShieldHistoryViewModel.transactions.setValue(null);
        futureShieldHistoryViewModel.setError(th);
    }

    @Override
    public final void onSuccess(List<? extends FutureShieldTransactionHistoryItem> obj) {
        // The raw List cast drops the wildcard element type, so the list can be stored in
        // transactions as is.
        List list = (List) obj;
        this.viewModel.transactions.setValue(list);
    }
}
