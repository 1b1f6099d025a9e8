/*
 * Handles the response to a cancel-order request for a SpotOpenOrderViewModel. A failure is passed
 * to the view model as an error. A result first shows a left-icon toast. Then, when the response
 * carries a success list, it collects the cancelled order ids, refreshes user assets if a provider
 * implementation resolves, and publishes a copy of the open orders without those ids.
 */
package com.landaza.trade.sdk.viewmodels;

import androidx.compose.foundation.text.CancelledOrderPredicate;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.util.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.observer2.ResultObserver;

import app.order.OrderIdentitySummary;

import app.provider4.ProviderResolver;

import app.resp.model.DelOrderResp;

import locator.ServiceLocator;

import app.wallet2.UserAssetsDataBlock;

public final class CancelOrderCallback extends ResultObserver<DelOrderResp> {
    public final SpotOpenOrderViewModel viewModel;

    public CancelOrderCallback(SpotOpenOrderViewModel spotOpenOrderViewModel) {
        this.viewModel = spotOpenOrderViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.setError(th);
    }

    @Override
    public final void onResult(DelOrderResp delOrderResp) {
        SpotOpenOrderViewModel spotOpenOrderViewModel = this.viewModel;
        spotOpenOrderViewModel.toastEvents.setValue(new Event<>(new SpotOpenOrderViewModel.ToastInfo(SpotOpenOrderViewModel.ToastInfo.Category.LeftIcon, ViewExt.getStringOrEmpty(com.landaza.common.R.string.order_cancelled))));
        // The toast is shown even when the response or its success list is null; in that case the
        // open orders are left as they are.
        if (delOrderResp != null) {
            Iterable<OrderIdentitySummary> successList = delOrderResp.getSuccessList();
            if (successList != null) {
                // Capacity falls back to 10 when the size of the iterable is not known.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(successList, 10));
                for (OrderIdentitySummary orderIdentitySummary : successList) {
                    arrayList.add(orderIdentitySummary.getOrderId());
                }
                if (ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext()) != null) {
                    ServiceLocator.refresh(UserAssetsDataBlock.class);
                }
                List<OpenOrder> currentValue = spotOpenOrderViewModel.openOrders.getCurrentValue();
                if (currentValue != null) {
                    // Filtering a copy leaves the list held by openOrders unchanged until the
                    // throttled set replaces it. For example, with orders A, B and C and A
                    // cancelled, the published list is B and C.
                    ArrayList arrayList2 = new ArrayList(currentValue);
                    CollectionsKt.removeAll(arrayList2, new CancelledOrderPredicate(1, arrayList));
                    spotOpenOrderViewModel.openOrders.setValueThrottled(arrayList2);
                }
            }
        }
    }
}
