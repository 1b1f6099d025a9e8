/*
 * Handles the response to cancelling one open order. On success it removes the entry tied to the
 * stored order id from a copy of the orders list, republishes that copy, and shows a success
 * message. On failure it passes the throwable to the view model.
 */
package com.landaza.spot.classic.orders.openorder;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.features.tpsl.TpslMultiActionHandler;

import app.observer2.ResultObserver;

import app.resp.model.DelOrderResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CancelOrderObserver extends ResultObserver<DelOrderResp> {
    public final String orderId;
    public final OpenOrderViewModel viewModel;

    public CancelOrderObserver(OpenOrderViewModel openOrderViewModel, String orderId) {
        this.viewModel = openOrderViewModel;
        this.orderId = orderId;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.setError(th);
    }

    @Override
    public final void onSuccess(DelOrderResp delOrderResp) {
        OpenOrderViewModel openOrderViewModel = this.viewModel;
        MutableLiveData mutableLiveData = openOrderViewModel.orders;
        // Works on a copy because the list held by LiveData is not modified in place; a new value
        // is set instead.
        List orders = (List) mutableLiveData.getValue();
        List mutable;
        if (orders != null) {
            mutable = new ArrayList<>(orders);
        } else {
            mutable = null;
        }
        // A null or empty order list skips removal and the setValue call.
        if (mutable != null && !mutable.isEmpty()) {
            // TpslMultiActionHandler, given this order id, serves as the removal predicate.
            CollectionsKt.removeAll(mutable, new TpslMultiActionHandler(this.orderId, 1));
            mutableLiveData.setValue(mutable);
        }
        // The message is shown whether or not any entry was removed.
        openOrderViewModel.setMessage(ViewExt.getStringOrEmpty(com.landaza.common.R.string.success));
    }
}
