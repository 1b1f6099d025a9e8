/*
 * When invoked, this deferred action sends a cancel request for one order through the trade api
 * tagged for the view model. The request runs on the io scheduler, and its result is delivered on
 * the main thread to a CancelOrderObserver. The observer is given the order id, quantity, view
 * model, symbol and result callback. The view model is marked busy only after the subscription is
 * made. It returns the subscribed observer, or null if any step of the chain yields null.
 */
package app.futures.orders;

import com.landaza.futures.common.bean.FutureCancelResBean;
import com.landaza.futures.viewmodel.CancelOrderObserver;
import com.landaza.futures.viewmodel.UmOpenOrderViewModel;

import app.futures.api3.FuturesApiHolder;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mainthread.MainThreadSchedulers;

import response.ResponseWrapper;

import schedulers.IoScheduler;

import app.futures.api4.FutureTradeApiImpl;

public final class CancelOrderAction implements Function0 {
    private final UmOpenOrderViewModel viewModel;
    private final long orderId;
    private final String symbol;
    /**
     * This value is not part of the request; it is only handed to the observer.
     */
    private final long quantity;
    private final Function2 callback;

    public CancelOrderAction(long orderId, long quantity, UmOpenOrderViewModel umOpenOrderViewModel, String symbol, Function2 callback) {
        this.viewModel = umOpenOrderViewModel;
        this.orderId = orderId;
        this.symbol = symbol;
        this.quantity = quantity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function2 functionCallback = this.callback;

        UmOpenOrderViewModel umOpenOrderViewModel = this.viewModel;
        long orderId = this.orderId;
        String symbol = this.symbol;

        Object result = null;

        // The trade api tagged with the view model's tag for this request.
        FutureTradeApiImpl useTradeConfig = FuturesApiHolder.getApi().getTradeConfig(umOpenOrderViewModel.getTag());

        Observable<ResponseWrapper<FutureCancelResBean>> cancelOrder = useTradeConfig.cancelOrder(orderId, symbol);
        if (cancelOrder != null) {
            Observable<ResponseWrapper<FutureCancelResBean>> subscribeOn = cancelOrder.subscribeOn(IoScheduler.io());
            if (subscribeOn != null) {
                Observable observeOn = subscribeOn.observeOn(MainThreadSchedulers.mainThread());
                if (observeOn != null) {
                    // The observer gets the callback and the quantity, so reporting the outcome is
                    // left to it.
                    CancelOrderObserver observer = new CancelOrderObserver(orderId, quantity, umOpenOrderViewModel, symbol, functionCallback);

                    // subscribeWith returns the observer it was given, so result is the same
                    // observer that handles the response.
                    result = (CancelOrderObserver) observeOn.subscribeWith(observer);
                    if (result != null) {
                        // This is set only once the request is subscribed, so a null chain leaves
                        // cancelInProgress and the loading indicator untouched.
                        umOpenOrderViewModel.cancelInProgress = true;
                        umOpenOrderViewModel.showLoading();
                    }
                }
            }
        }

        return result;
    }
}
