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

/**
 * Deferred action that sends an order amendment. Unlike the cancel actions, it reports only
 * through the given callback and never touches loading or cancelInProgress.
 */
public final class ModifyOrderAction implements Function0 {
    private final UmOpenOrderViewModel viewModel;
    private final long orderId;
    private final String symbol;
    private final String price;
    private final String quantity;
    private final String clientOrderId;
    private final String pegPriceType;
    private final String pegOffset;
    private final AmendOrderResultCallback callback;

    public ModifyOrderAction(UmOpenOrderViewModel umOpenOrderViewModel, long j, String str, String str2, String str3, String str4, String str5, String str6, AmendOrderResultCallback changeNetworkCallback) {
        this.viewModel = umOpenOrderViewModel;
        this.orderId = j;
        this.symbol = str;
        this.price = str2;
        this.quantity = str3;
        this.clientOrderId = str4;
        this.pegPriceType = str5;
        this.pegOffset = str6;
        this.callback = changeNetworkCallback;
    }

    @Override
    public final Object invoke() {
        AmendOrderResultCallback callbak = this.callback;

        UmOpenOrderViewModel umOpenOrderViewModel = this.viewModel;
        long j = this.orderId;
        String str = this.symbol;
        String str2 = this.price;
        String str3 = this.quantity;
        String str4 = this.clientOrderId;
        String str5 = this.pegPriceType;
        String str6 = this.pegOffset;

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
        // The header is sent only for a non-blank tag; otherwise the request has no headers.
        if (requestTag != null && !StringsKt.isBlank(requestTag)) {
            Pair pair = new Pair<>("internalRequestTag", requestTag);
            headers = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        } else {
            headers = MapsKt.emptyMap();
        }
        // Always cleared after reading, so the tag is used at most once.
        useTradeConfig.tag = null;

        // These five keys are always put into the parameters, whatever their values, including
        // null or empty strings.
        Pair[] s2consts = new Pair[5];
        // Boxed because Pair holds objects, not a primitive long.
        Long boxedOrderId = j;
        s2consts[0] = new Pair<>("orderId", boxedOrderId);
        s2consts[1] = new Pair<>("symbol", str);
        s2consts[2] = new Pair<>("price", str2);
        s2consts[3] = new Pair<>("quantity", str3);
        s2consts[4] = new Pair<>("clientOrderId", str4);

        Map parameters = MapsKt.mutableMapOf(s2consts);

        // Peg fields are optional. A null or empty string leaves the key out; for example,
        // pegOffset "" sends no pegOffset.
        if (str5 != null) {
            String finalStr36 = str5.length() > 0 ? str5 : null;
            if (finalStr36 != null) {
                parameters.put("pegPriceType", finalStr36);
            }
        }

        if (str6 != null) {
            String finalStr37 = str6.length() > 0 ? str6 : null;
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
                    // Returns the subscribed observer, or null if any step of the chain yields
                    // null.
                    AmendOrderCallback observer = (AmendOrderCallback) amendOrder.subscribeWith(new AmendOrderCallback(callbak));
                    return observer;
                }
            }
        }

        return null;
    }
}
