/*
 * Receives one page of TWAP orders for TwapViewModel and publishes the result through its orders
 * LiveData. Page 1 replaces the list and later pages are appended to a copy of the current list. A
 * failure either clears the list on page 1 or steps pageIndex back. Both paths read pageIndex when
 * the response arrives, so that field must still name the page this response belongs to.
 */
package com.landaza.futures.features.twap;

import androidx.lifecycle.MutableLiveData;

import com.landaza.futures.common.bean.TwapOrdersResponse;
import com.landaza.futures.common.bean.TwapTradeOpenDataPo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.observer2.ResultObserver;

public final class TwapOrdersObserver extends ResultObserver<TwapOrdersResponse> {
    public final TwapViewModel viewModel;

    public TwapOrdersObserver(TwapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.viewModel.pageIndex == 1) {
            this.viewModel.orders.setValue(null);
        } else {
            // Step back so the failed page is requested again
            this.viewModel.pageIndex = this.viewModel.pageIndex - 1;
        }

        this.viewModel.setError(error);
    }

    @Override
    public final void onResult(TwapOrdersResponse instante) {
        // A null response or null data leaves orders untouched and, unlike onFailure, does not
        // step pageIndex back.
        if (instante != null) {
            Iterable orders = instante.getData();
            if (orders != null) {
                ArrayList orderBeans = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));
                for (Object order : orders) {
                    orderBeans.add(TwapViewModel.toOrderBean(viewModel, (TwapTradeOpenDataPo) order));
                }

                MutableLiveData orderLiveData = viewModel.orders;
                if (viewModel.pageIndex != 1) {
                    List currentOrders = (List) orderLiveData.getValue();
                    // A new list is built instead of changing the current one, so the LiveData
                    // receives a distinct list; e.g. 20 held orders plus 20 new ones publish a
                    // 40-item list.
                    ArrayList orderList = currentOrders != null ? new ArrayList(currentOrders) : new ArrayList();
                    orderList.addAll(orderBeans);
                    orderLiveData.setValue(orderList);
                } else {
                    orderLiveData.setValue(orderBeans);
                }
            }
        }
    }
}
