/*
 * Defers one of two jobs until invoke runs, and the id passed last to the constructor picks which
 * one. With id 0, the stored Long, string, BaseRelayClient and Function1 go to BaseRelayClient.r,
 * and its value is returned. Any other id treats the first object as an OrderStrategyViewModel and
 * the string plus the other two objects as the arguments to loadStrategyDetail. It then builds an
 * RxJava chain on that Observable and subscribes an OrderStrategyDetailCallback to it.
 */
package com.valtatix.foundation.network;

import com.landaza.futures.common.bean.OrderStrategyDetailBean;
import com.landaza.futures.history.HistoryCleanupRunnable;
import com.landaza.spot.grid.trade.WeldaNiaTradeAction;

import app.callbacks5.CallbackAdapter;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mainthread.MainScheduler;

import app.orderbook4.ActionConsumer;

import response.ResponseWrapper;

import schedulers.IoScheduler;

import app.strategy.OrderStrategyDetailCallback;
import app.strategy.OrderStrategyViewModel;

import app.trade.ui3.DispatchLambda;

public final class d_2 implements Function0 {
    /**
     * This id also decides how f$0, f$2 and f$3 are cast in invoke, so a wrong id for the stored
     * objects fails with ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final String f$1;
    public final Object f$2;
    public final Object f$3;

    public d_2(Object obj, String str, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = str;
        this.f$2 = obj2;
        this.f$3 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.$r8$classId) {
            case 0:
                return BaseRelayClient.r((Long) this.f$0, this.f$1, (BaseRelayClient) this.f$2, (Function1) this.f$3);
            default:
                OrderStrategyViewModel orderStrategyViewModel = (OrderStrategyViewModel) this.f$0;
                String str = (String) this.f$2;
                String str2 = (String) this.f$3;
                Observable<ResponseWrapper<OrderStrategyDetailBean>> loadStrategyDetail = orderStrategyViewModel.loadStrategyDetail(this.f$1, str, str2);
                // Every chain step is null-checked. If any step yields null, nothing is subscribed
                // and invoke returns null.
                if (loadStrategyDetail != null) {
                    // The load is subscribed on IoScheduler and its results are delivered on
                    // MainScheduler, and the hooks below are attached after that switch.
                    Observable<ResponseWrapper<OrderStrategyDetailBean>> subscribeOn = loadStrategyDetail.subscribeOn(IoScheduler.get());
                    if (subscribeOn != null) {
                        Observable<ResponseWrapper<OrderStrategyDetailBean>> observeOn = subscribeOn.observeOn(MainScheduler.get());
                        if (observeOn != null) {
                            Observable<ResponseWrapper<OrderStrategyDetailBean>> doOnSubscribe = observeOn.doOnSubscribe(new ActionConsumer(new DispatchLambda(orderStrategyViewModel, 18), 1));
                            if (doOnSubscribe != null) {
                                // doFinally runs once per subscription, after completion, after an
                                // error or on disposal, so its cleanup happens however the load
                                // ends.
                                Observable<ResponseWrapper<OrderStrategyDetailBean>> doFinally = doOnSubscribe.doFinally(new HistoryCleanupRunnable(orderStrategyViewModel, 3));
                                if (doFinally != null) {
                                    Observable doOnError = doFinally.doOnError(new CallbackAdapter(new WeldaNiaTradeAction(orderStrategyViewModel, 28), 13));
                                    // subscribeWith returns the observer it was given, so the
                                    // caller receives the OrderStrategyDetailCallback built here.
                                    obj = doOnError != null ? (OrderStrategyDetailCallback) doOnError.subscribeWith(new OrderStrategyDetailCallback(orderStrategyViewModel)) : null;
                                    return obj;
                                }
                            }
                        }
                    }
                }
                obj = null;
                return obj;
        }
    }
}
