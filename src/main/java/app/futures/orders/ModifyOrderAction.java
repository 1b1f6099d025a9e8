/*
 * When invoked, it posts an amend request for one order to the modify-order endpoint. The response
 * goes to an AmendOrderCallback that wraps the given result callback; the request is subscribed on
 * the io scheduler and observed on the main thread. Like the cancel actions, it takes the request
 * tag from the trade api for the view model's tag, sends it as the internalRequestTag header and
 * clears it. Unlike them, it never touches the view model's loading indicator or its
 * cancelInProgress flag. It returns the observer or null.
 */
package app.futures.orders;

import com.landaza.futures.viewmodel.UmOpenOrderViewModel;
import com.landaza.network.NetworkClient;
import com.valtatix.appkit.ui.routes.account.change_network.AmendOrderResultCallback;

import app.domain.UrlBuilder;

import app.futures.api3.FuturesApiHolder;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import mainthread.MainThreadSchedulers;

import schedulers.IoScheduler;

import app.futures.api4.AmendOrderResult;
import app.futures.api4.FutureTradeApiImpl;

public final class ModifyOrderAction implements Function0 {
    private final UmOpenOrderViewModel viewModel;
    private final long orderId;
    private final String symbol;
    private final String price;
    private final String quantity;
    private final String clientOrderId;
    private final String pegPriceType;
    private final String pegOffset;
    /**
     * This receives the success flag, message and throwable once AmendOrderCallback has read the
     * response.
     */
    private final AmendOrderResultCallback callback;

    public ModifyOrderAction(UmOpenOrderViewModel umOpenOrderViewModel, long orderId, String symbol, String price, String quantity, String clientOrderId, String pegPriceType, String pegOffset, AmendOrderResultCallback changeNetworkCallback) {
        this.viewModel = umOpenOrderViewModel;
        this.orderId = orderId;
        this.symbol = symbol;
        this.price = price;
        this.quantity = quantity;
        this.clientOrderId = clientOrderId;
        this.pegPriceType = pegPriceType;
        this.pegOffset = pegOffset;
        this.callback = changeNetworkCallback;
    }

    @Override
    public final Object invoke() {
        AmendOrderResultCallback callbak = this.callback;

        UmOpenOrderViewModel umOpenOrderViewModel = this.viewModel;
        long orderId = this.orderId;
        String symbol = this.symbol;
        String price = this.price;
        String quantity = this.quantity;
        String clientOrderId = this.clientOrderId;
        String pegPriceType = this.pegPriceType;
        String pegOffset = this.pegOffset;

        FutureTradeApiImpl useTradeConfig = FuturesApiHolder.getApi().getTradeConfig(umOpenOrderViewModel.getTag());

        NetworkClient instance;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                instance = NetworkClient.instance;
            }
        } else {
            instance = NetworkClient.instance;
        }

        String url = UrlBuilder.build("/bapi/futures/v3/private/future/order/modify-order");

        // the pending request tag is sent once as a header and then cleared
        String requestTag = useTradeConfig.tag;
        Map headers;
        // A null or whitespace-only tag sends no header; any other tag becomes the single
        // internalRequestTag header.
        if (requestTag != null && !StringsKt.isBlank(requestTag)) {
            Pair pair = new Pair<>("internalRequestTag", requestTag);
            headers = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        } else {
            headers = MapsKt.emptyMap();
        }
        useTradeConfig.tag = null;

        Pair[] s2consts = new Pair[5];
        // The order id goes into the form as a boxed Long; the other four values are put in as
        // given, including null ones.
        Long boxedOrderId = orderId;
        s2consts[0] = new Pair<>("orderId", boxedOrderId);
        s2consts[1] = new Pair<>("symbol", symbol);
        s2consts[2] = new Pair<>("price", price);
        s2consts[3] = new Pair<>("quantity", quantity);
        s2consts[4] = new Pair<>("clientOrderId", clientOrderId);

        // mutableMapOf builds a LinkedHashMap, so parameters keep this insertion order, with the
        // peg fields added last.
        Map parameters = MapsKt.mutableMapOf(s2consts);

        // Null and empty are treated alike, so "" adds nothing; any non-empty value, even one made
        // only of spaces, is sent unchanged.
        if (pegPriceType != null) {
            String finalStr36 = pegPriceType.length() > 0 ? pegPriceType : null;
            if (finalStr36 != null) {
                parameters.put("pegPriceType", finalStr36);
            }
        }

        // The same rule applies to the offset: it is added only when it has at least one
        // character.
        if (pegOffset != null) {
            String finalStr37 = pegOffset.length() > 0 ? pegOffset : null;
            if (finalStr37 != null) {
                parameters.put("pegOffset", finalStr37);
            }
        }

        Observable amendOrder = instance.postFormRequest(url, headers, parameters, new AmendOrderResult().getType());
        if (amendOrder != null) {
            Observable amendOrder2 = amendOrder.subscribeOn(IoScheduler.io());
            if (amendOrder2 != null) {
                amendOrder = amendOrder2.observeOn(MainThreadSchedulers.mainThread());
                if (amendOrder != null) {
                    // The observer is returned without showing loading, and all reporting is left
                    // to the wrapped callback.
                    AmendOrderCallback observer = (AmendOrderCallback) amendOrder.subscribeWith(new AmendOrderCallback(callbak));
                    return observer;
                }
            }
        }

        return null;
    }
}
