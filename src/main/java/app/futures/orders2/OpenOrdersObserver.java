/*
 * Feeds an order-history result into a FutureOrderHistoryViewModel. A successful list is stored in
 * viewModel.orders; a failure clears orders to null and passes the Throwable to setError.
 */
package app.futures.orders2;

import com.landaza.futures.common.bean.SimpleFutureHistoryOrder;

import app.observer2.ResultObserver;

import java.util.List;

public final class OpenOrdersObserver extends ResultObserver<List<? extends SimpleFutureHistoryOrder>> {
    public final FutureOrderHistoryViewModel viewModel;

    public OpenOrdersObserver(FutureOrderHistoryViewModel futureOrderHistoryViewModel) {
        super();
        this.viewModel = futureOrderHistoryViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        FutureOrderHistoryViewModel futureOrderHistoryViewModel = this.viewModel;
        // Nulling the list before setError keeps an earlier success's orders from staying beside
        // the new error.
        futureOrderHistoryViewModel.orders.setValue(null);
        futureOrderHistoryViewModel.setError(th);
    }

    @Override
    public final void onSuccess(List<? extends SimpleFutureHistoryOrder> obj) {
        List list = (List) obj;
        this.viewModel.orders.setValue(list);
    }
}
