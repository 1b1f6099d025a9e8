/*
 * Handles the response to a bulk cancel for a SpotOpenOrderViewModel. A failure becomes a view
 * model error. A result shows a top-icon toast, refreshes user assets when a provider
 * implementation resolves, and then updates the open orders list according to removeAll. The
 * response body itself is not read.
 */
package com.landaza.trade.sdk.viewmodels;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.util.ApplicationHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.observer2.ResultObserver;

import predicates.OrderIdMatcher;

import app.provider4.ProviderResolver;

import app.resp.model.DelOrderResp;

import locator.ServiceLocator;

import app.wallet2.UserAssetsDataBlock;

public final class CancelOrdersCallback extends ResultObserver<DelOrderResp> {
    public final ArrayList<String> orderIds;
    /**
     * When true, only orders matched by the first id in orderIds are removed; when false, the open
     * orders list is replaced with an empty one.
     */
    public final boolean removeAll;
    public final SpotOpenOrderViewModel viewModel;

    public CancelOrdersCallback(SpotOpenOrderViewModel spotOpenOrderViewModel, ArrayList<String> arrayList, boolean removeAll) {
        this.viewModel = spotOpenOrderViewModel;
        this.removeAll = removeAll;
        this.orderIds = arrayList;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.setError(th);
    }

    @Override
    public final void onResult(DelOrderResp delOrderResp) {
        SpotOpenOrderViewModel spotOpenOrderViewModel = this.viewModel;
        spotOpenOrderViewModel.toastEvents.setValue(new Event<>(new SpotOpenOrderViewModel.ToastInfo(SpotOpenOrderViewModel.ToastInfo.Category.TopIcon, ViewExt.getStringOrEmpty(com.landaza.common.R.string.orders_cancelled))));
        if (ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext()) != null) {
            ServiceLocator.refresh(UserAssetsDataBlock.class);
        }
        if (this.removeAll) {
            List<OpenOrder> currentValue = spotOpenOrderViewModel.openOrders.getCurrentValue();
            if (currentValue != null) {
                // orderIds must hold at least one entry here, since get(0) throws on an empty
                // list. The current list is filtered in place and then published again.
                String str = this.orderIds.get(0);
                CollectionsKt.removeAll(currentValue, new OrderIdMatcher(str, 2));
                spotOpenOrderViewModel.openOrders.setValueThrottled(currentValue);
                return;
            }
            return;
        }
        spotOpenOrderViewModel.openOrders.setValueThrottled(new ArrayList());
    }
}
