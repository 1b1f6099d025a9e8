/*
 * Completes a cancel-all-orders request for a UM open-order view model. Both outcomes clear
 * cancelInProgress and hide loading first. Success shows a success message, logs how many entries
 * came back and posts an ALL cancel result. Failure reports to the tracker and passes the error to
 * the view model.
 */
package com.landaza.futures.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.bean.FutureCancelResBean;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import app.observer2.ResultObserver;
import app.analytics3.OrderCountTrack;
import app.analytics3.PerpTracker;

import com.landaza.base.track.AppEventTracker;

public final class CancelAllOrdersObserver extends ResultObserver<List<? extends FutureCancelResBean>> {
    public final long accountId;
    public final String symbol;
    public final UmOpenOrderViewModel viewModel;

    public CancelAllOrdersObserver(long accountId, UmOpenOrderViewModel umOpenOrderViewModel, String symbol) {
        this.viewModel = umOpenOrderViewModel;
        this.accountId = accountId;
        this.symbol = symbol;
    }

    @Override
    public final void onSuccess(List<? extends FutureCancelResBean> obj) {
        List list2 = (List) obj;
        this.viewModel.cancelInProgress = false;
        MutableLiveData mutableLiveData = this.viewModel.cancelResult;
        this.viewModel.hideLoading();
        this.viewModel.setMessage(ViewExt.getStringOrEmpty(com.landaza.common.R.string.success));
        // A null response counts as zero cancelled orders in the logged event.
        int size = list2 != null ? list2.size() : 0;
        AppEventTracker.logEvent("perp", "core_perp_cancel_all_orders_success", new OrderCountTrack(size, this.accountId));
        String str = this.symbol;
        // With a null symbol the ALL result carries an empty list; with a symbol such as "ABCUSD"
        // it carries the one-element list ["ABCUSD"].
        if (str == null) {
            // postValue hands the pair to the main thread, so this branch does not require being
            // on it, unlike setValue.
            mutableLiveData.postValue(new Pair<>(UmOpenOrderViewModel.CancelType.ALL, EmptyList.INSTANCE));
        } else {
            mutableLiveData.postValue(new Pair<>(UmOpenOrderViewModel.CancelType.ALL, Collections.singletonList(str)));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.cancelInProgress = false;
        this.viewModel.hideLoading();
        // accountId holds the request's start time (the success event reports it as the timestamp).
        PerpTracker.reportCancelAllOrdersFail(this.accountId, th, false);
        this.viewModel.setError(th);
    }
}
