/*
 * A Kotlin Function1 whose caseId picks the action taken for the open order fragment. Case 0
 * ignores its argument and ends a pull-to-refresh. Any other case treats the argument as an
 * OpenOrder and sends a cancel request for it. The response reaches CancelOrderObserver on the
 * main thread, and that observer is tracked by the view model's composite disposable.
 */
package com.landaza.spot.classic.orders.openorder;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.finance.bean.OpenOrder;

import app.resp.model.DelOrderResp;

import app.services.ServiceRegistry;

import io.reactivex.Observable;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mainthread.MainThreadSchedulers;

import response.ResponseWrapper;

import schedulers.IoScheduler;

import spot.binding.RefreshListBinding;

public final class OpenOrderActionHandler implements Function1 {
    public final int caseId;
    public final OpenOrderFragment fragment;

    public OpenOrderActionHandler(OpenOrderFragment openOrderFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = openOrderFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        OpenOrderFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                {
                    RefreshListBinding binding = fragment.getBinding();
                    // The binding is null once the fragment's view is gone, so the refresh layout
                    // is only touched while the view exists.
                    if (binding != null) {
                        BNCRefreshLayout refreshLayout = binding.refreshLayout;
                        if (refreshLayout != null) {
                            // Passes false to finishRefresh; the argument is left to that layout
                            // class.
                            refreshLayout.finishRefresh(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other type of argument in this branch throws ClassCastException.
                    OpenOrder order = (OpenOrder) obj;
                    OpenOrderViewModel viewModel = fragment.getOpenOrderViewModel();
                    String orderId = order.getOrderId();
                    String symbol = order.getSymbol();
                    kotlin.Lazy instanceHolder = ServiceRegistry.tertiaryLazy;
                    // Id and symbol go in as single-element lists, paired by index (TradeApi's order/del request).
                    Observable<ResponseWrapper<DelOrderResp>> cancelRequest = ServiceRegistry.getSecondary()
                            .getPriceChart(Collections.singletonList(orderId), Collections.singletonList(symbol));
                    Observable<ResponseWrapper<DelOrderResp>> subscribedRequest;
                    Observable observedRequest;
                    CancelOrderObserver observer;
                    // The request runs on the IO scheduler and delivers on the main thread, which
                    // CancelOrderObserver needs because it calls LiveData.setValue.
                    if (cancelRequest != null && (subscribedRequest = cancelRequest.subscribeOn(IoScheduler.io())) != null
                            && (observedRequest = subscribedRequest.observeOn(MainThreadSchedulers.mainThread())) != null) {
                        // subscribeWith returns the observer it was given, so the same instance is
                        // both the callback target and the disposable.
                        observer = (CancelOrderObserver) observedRequest.subscribeWith(new CancelOrderObserver(viewModel, orderId));
                    } else {
                        observer = null;
                    }
                    if (observer != null) {
                        // Registering the observer with the view model's composite disposable lets
                        // the pending request be disposed together with the view model.
                        viewModel.getCompositeDisposable().add(observer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
