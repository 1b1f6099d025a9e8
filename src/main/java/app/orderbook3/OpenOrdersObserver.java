/*
 * Delivers an open-orders request's outcome to a SpotOpenOrderViewModel. On both success and
 * failure it first clears the view model's notificationsMuted flag. It then either reports the
 * error through setError or copies the orders into a new ArrayList and passes that list to
 * publishOrders.
 */
package app.orderbook3;

import app.observer2.ResultObserver;

import com.landaza.finance.bean.OpenOrder;
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OpenOrdersObserver extends ResultObserver<List<? extends OpenOrder>> {
    public final SpotOpenOrderViewModel viewModel;

    public OpenOrdersObserver(SpotOpenOrderViewModel spotOpenOrderViewModel) {
        this.viewModel = spotOpenOrderViewModel;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable apiError) {
        SpotOpenOrderViewModel spotOpenOrderViewModel = this.viewModel;
        spotOpenOrderViewModel.notificationsMuted = false;
        spotOpenOrderViewModel.setError(apiError);
    }

    @Override // app.observer2.ResultObserver
    public final void onResult(List<? extends OpenOrder> data) {
        List orders = (List) data;
        SpotOpenOrderViewModel spotOpenOrderViewModel = this.viewModel;
        spotOpenOrderViewModel.notificationsMuted = false;
        // A null result still publishes, as an empty list.
        ArrayList<OpenOrder> mutableList = new ArrayList<>();
        if (orders != null) {
            Iterator it = orders.iterator();
            while (it.hasNext()) {
                OpenOrder order = (OpenOrder) it.next();
                mutableList.add(order);
            }
        }
        spotOpenOrderViewModel.publishOrders(mutableList);
    }
}
