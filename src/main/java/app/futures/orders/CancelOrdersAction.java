/*
 * When invoked, it posts a form request to the cancel-orders endpoint and hands the parsed result
 * list to a CancelAllOrdersObserver on the main thread. The trade api for the view model's tag
 * supplies a request tag, which is sent as the internalRequestTag header. The request runs on the
 * io scheduler. cancelInProgress and loading are set only when subscribing yields an observer. It
 * returns that observer or null.
 */
package app.futures.orders;

import com.landaza.futures.viewmodel.CancelAllOrdersObserver;
import com.landaza.futures.viewmodel.UmOpenOrderViewModel;
import com.landaza.network.NetworkClient;

import app.domain.UrlBuilder;

import app.futures.api3.FuturesApiHolder;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import mainthread.MainThreadSchedulers;

import schedulers.IoScheduler;

import app.futures.api4.FutureCancelResultList;
import app.futures.api4.FutureTradeApiImpl;

public final class CancelOrdersAction implements Function0 {
    private final UmOpenOrderViewModel viewModel;
    private final String symbol;
    private final long orderId;

    public CancelOrdersAction(long orderId, UmOpenOrderViewModel umOpenOrderViewModel, String symbol) {
        this.viewModel = umOpenOrderViewModel;
        this.symbol = symbol;
        this.orderId = orderId;
    }

    @Override
    public final Object invoke() {
        UmOpenOrderViewModel umOpenOrderViewModel = this.viewModel;
        String symbol = this.symbol;
        long orderId = this.orderId;

        FutureTradeApiImpl tradeApi = FuturesApiHolder.getApi().getTradeConfig(umOpenOrderViewModel.getTag());

        // If the unsynchronized read sees null, the field is read again under the client's lock;
        // nothing here creates the client.
        NetworkClient instance;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                instance = NetworkClient.instance;
            }
        } else {
            instance = NetworkClient.instance;
        }

        String url = UrlBuilder.build("/bapi/futures/v1/private/future/order/cancel-orders");

        // the pending request tag is sent once as a header and then cleared
        String requestTag = tradeApi.tag;
        Map headers;
        // A null or whitespace-only tag sends no header; for example, tag "abc" gives the single
        // header internalRequestTag=abc.
        if (requestTag != null && !StringsKt.isBlank(requestTag)) {
            Pair pair = new Pair<>("internalRequestTag", requestTag);
            headers = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        } else {
            headers = MapsKt.emptyMap();
        }
        // This is cleared whether or not a header was built, so a blank tag is also discarded.
        tradeApi.tag = null;

        HashMap parameters = new HashMap<>();
        // A null or empty symbol leaves the parameter out, and the form is then posted with no
        // parameters at all.
        if (symbol != null && symbol.length() != 0) {
            parameters.put("symbol", symbol);
        }

        // The type from a new FutureCancelResultList is passed as the response type for this
        // request.
        Observable observable = instance.postFormRequest(url, headers, parameters, new FutureCancelResultList().getType());
        if (observable != null) {
            observable = observable.subscribeOn(IoScheduler.io());
            if (observable != null) {
                observable = observable.observeOn(MainThreadSchedulers.mainThread());
                if (observable != null) {
                    // The order id is not sent with the request; it only reaches the observer.
                    CancelAllOrdersObserver observer = (CancelAllOrdersObserver) observable.subscribeWith(new CancelAllOrdersObserver(orderId, umOpenOrderViewModel, symbol));
                    if (observer != null) {
                        umOpenOrderViewModel.cancelInProgress = true;
                        umOpenOrderViewModel.showLoading();
                        return observer;
                    }
                }
            }
        }
        return null;
    }
}
