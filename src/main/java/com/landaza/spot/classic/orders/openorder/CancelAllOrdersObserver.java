/*
 * Handles the response to a cancel-all request for open orders. On success it shows a success
 * message, collects the ids from the response's success list, and publishes a copy of the current
 * order list with matching entries removed. On failure it hands the throwable to the view model's
 * error handling.
 */
package com.landaza.spot.classic.orders.openorder;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.ViewExt;
import com.landaza.portfolio.elmerio.SwitchLambda;

import app.observer2.ResultObserver;

import app.order.OrderIdentitySummary;

import app.resp.model.DelOrderResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CancelAllOrdersObserver extends ResultObserver<DelOrderResp> {
    public final OpenOrderViewModel viewModel;

    public CancelAllOrdersObserver(OpenOrderViewModel openOrderViewModel) {
        this.viewModel = openOrderViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.setError(th);
    }

    @Override
    public final void onSuccess(DelOrderResp delOrderResp) {
        Iterable<OrderIdentitySummary> successList;
        OpenOrderViewModel openOrderViewModel = this.viewModel;
        // The success message is set first and unconditionally, even when the response carries no
        // success list.
        openOrderViewModel.setMessage(ViewExt.getStringOrEmpty(com.landaza.common.R.string.success));
        // A null response or null success list skips the list update, leaving orders unchanged.
        if (!(delOrderResp == null || (successList = delOrderResp.getSuccessList()) == null)) {
            Iterable<OrderIdentitySummary> list = successList;
            // Presized to the collection's size, or 10 when the iterable is not a Collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (OrderIdentitySummary orderId : list) {
                arrayList.add(orderId.getOrderId());
            }
            // Reads from ordersView but writes the filtered copy to orders; if ordersView has no
            // value, nothing is removed.
            List orders = (List) openOrderViewModel.ordersView.getValue();
            if (orders != null) {
                List mutable = new ArrayList<>(orders);
                MutableLiveData mutableLiveData = openOrderViewModel.orders;
                // Entries are removed where the SwitchLambda predicate, built from the cancelled
                // id list, returns true.
                CollectionsKt.removeAll(mutable, (kotlin.jvm.functions.Function1) new SwitchLambda(arrayList, 7));
                // setValue, unlike postValue, must run on the main thread.
                mutableLiveData.setValue(mutable);
            }
        }
    }
}
