/*
 * Completes a single-order cancel for a UM open-order view model and mirrors the outcome to an
 * optional callback taking a success flag and a message. Both paths reset cancelInProgress and
 * hide loading. Success shows a message, logs an event and posts a SINGLE_ORDER result. Failure
 * classifies the throwable through PerpTracker and logs a fail event carrying that classification.
 */
package com.landaza.futures.viewmodel;

import com.landaza.base.ext.ViewExt;
import com.landaza.futures.common.bean.FutureCancelResBean;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.observer2.ResultObserver;
import app.analytics3.OrderIdTrack;
import app.analytics3.OrderSymbolTrack;
import app.analytics3.PerpTracker;

import com.landaza.base.track.AppEventTracker;

public final class CancelOrderObserver extends ResultObserver<FutureCancelResBean> {
    public final Function2<Boolean, String, Unit> callback;
    public final long orderId;
    public final String symbol;
    public final long userId;
    public final UmOpenOrderViewModel viewModel;

    /**
     * callback may be null; both handlers check it before invoking it.
     */
    public CancelOrderObserver(long orderId, long userId, UmOpenOrderViewModel umOpenOrderViewModel, String symbol, Function2 callback) {
        this.viewModel = umOpenOrderViewModel;
        this.symbol = symbol;
        this.orderId = orderId;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(FutureCancelResBean obj) {
        this.viewModel.cancelInProgress = false;
        this.viewModel.hideLoading();
        this.viewModel.setMessage(ViewExt.getStringOrEmpty(com.landaza.common.R.string.success));
        String str = this.symbol;
        String valueOf = String.valueOf(this.orderId);
        AppEventTracker.logEvent("perp", "core_perp_cancel_order_success", new OrderSymbolTrack(str, valueOf, this.userId));
        // The order id is posted as text in a one-element list, so 12345 becomes ["12345"], the
        // same list-of-strings shape as an ALL cancel.
        this.viewModel.cancelResult.postValue(new Pair<>(UmOpenOrderViewModel.CancelType.SINGLE_ORDER, Collections.singletonList(String.valueOf(this.orderId))));
        Function2<Boolean, String, Unit> function2 = this.callback;
        if (function2 != null) {
            function2.invoke(Boolean.TRUE, ViewExt.getStringOrEmpty(com.landaza.common.R.string.success));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.cancelInProgress = false;
        this.viewModel.hideLoading();
        String str = this.symbol;
        String valueOf = String.valueOf(this.orderId);
        PerpTracker.FailInfo failInfo = PerpTracker.classifyFailure(null, th, false);
        AppEventTracker.logEvent("perp", "core_perp_cancel_order_fail", new OrderIdTrack(str, valueOf, failInfo, this.userId));
        Function2<Boolean, String, Unit> function2 = this.callback;
        if (function2 != null) {
            Boolean bool = Boolean.FALSE;
            String message = th.getMessage();
            // The throwable's own message is preferred; only when it is null does the callback get
            // the localized failed string.
            if (message == null) {
                message = ViewExt.getStringOrEmpty(com.landaza.common.R.string.failed);
            }
            function2.invoke(bool, message);
        }
    }
}
