/*
 * Builds RxJava Observables for spot and futures trade, order and transaction history and related
 * endpoints through NetworkClient.request. Every method reads the shared NetworkClient.instance
 * and builds the URL with UrlBuilder. It then passes empty headers, a parameter map, the response
 * type from a new type-token object and the value 16. The methods differ in how they fill
 * parameters: queryGridHistory and updateGridSettings send every key, while queryGridOrders,
 * cancelGridOrder and createGridOrder leave out blank, null or non-positive values. Only
 * getOpenOrders maps the result before returning it.
 */
package app.remote;

import com.landaza.network.NetworkClient;
import app.domain.UrlBuilder;

import tradeapi.GridApi;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradeHistoryApi implements GridApi {
    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable queryGridHistory(int page, int rows, @Nullable String baseAsset, @Nullable String quoteAsset, @Nullable String startTime, @Nullable String endTime) {
        NetworkClient client;
        // When instance is null, it is read again while holding NetworkClient.lock. Nothing here
        // creates a client, so a null client can still reach request.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String fullUrl = UrlBuilder.build("/bapi/spot/v1/private/spot/streamer/trade/get-user-trades");
        Map headers = MapsKt.emptyMap();
        // Every key is sent. A null asset or time argument becomes "", direction is always "" and
        // accountType is "MAIN". For example, queryGridHistory(1, 20, null, "USDT", null, null)
        // sends baseAsset "" and quoteAsset "USDT".
        return NetworkClient.request(client, fullUrl, headers,
                MapsKt.mapOf(new Pair<>("accountType", "MAIN"), new Pair<>("page", page), new Pair<>("rows", rows),
                        new Pair<>("baseAsset", baseAsset == null ? "" : baseAsset),
                        new Pair<>("quoteAsset", quoteAsset == null ? "" : quoteAsset),
                        new Pair<>("direction", ""),
                        new Pair<>("startTime", startTime == null ? "" : startTime),
                        new Pair<>("endTime", endTime == null ? "" : endTime)),
                new TradeHistoryListResultTask().getType(), 16);
    }

    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable queryGridOrders(int page, int rows, long endTime, long startTime, @NotNull String asset, @NotNull String type) {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String fullUrl = UrlBuilder.build("/bapi/spot/v1/private/spot/streamer/trade/transaction-history");
        Map headers = MapsKt.emptyMap();
        // A LinkedHashMap keeps keys in the order they are put, which here is asset, endTime,
        // page, rows, startTime and type.
        Map params = new LinkedHashMap<>();
        if (!kotlin.text.StringsKt.isBlank(asset)) {
            params.put("asset", asset);
        }
        // isBlank("") is true, so this branch and the ones for order and sort never run, and those
        // keys are never sent.
        if (!kotlin.text.StringsKt.isBlank("")) {
            params.put("balanceInfo", "");
        }
        // A number goes in only when it is positive, so an endTime of 0 or a negative page leaves
        // that key out of the request.
        if (endTime > 0) {
            params.put("endTime", endTime);
        }
        if (!kotlin.text.StringsKt.isBlank("")) {
            params.put("order", "");
        }
        if (page > 0) {
            params.put("page", page);
        }
        if (rows > 0) {
            params.put("rows", rows);
        }
        if (!kotlin.text.StringsKt.isBlank("")) {
            params.put("sort", "");
        }
        if (startTime > 0) {
            params.put("startTime", startTime);
        }
        // asset and type are marked @NotNull, and a blank one is left out.
        if (!kotlin.text.StringsKt.isBlank(type)) {
            params.put("type", type);
        }
        return NetworkClient.request(client, fullUrl, headers, params, new TransactionHistoryListResultTask().getType(), 16);
    }

    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable cancelGridOrder(int page, @Nullable String symbol, int rows, @Nullable String startTime, @Nullable String endTime) {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String fullUrl = UrlBuilder.build("/bapi/futures/v2/private/future/trade/trade-history");
        Map headers = MapsKt.emptyMap();
        Map params = android.support.v4.media.session.b_2.t("accountType", "MAIN");
        // page and rows are always sent, even when zero. symbol and the times are added only when
        // they are non-null and not blank.
        params.put("page", page);
        params.put("rows", rows);
        if (symbol != null && !kotlin.text.StringsKt.isBlank(symbol)) {
            params.put("symbol", symbol);
        }
        if (startTime != null && !kotlin.text.StringsKt.isBlank(startTime)) {
            params.put("startTime", startTime);
        }
        if (endTime != null && !kotlin.text.StringsKt.isBlank(endTime)) {
            params.put("endTime", endTime);
        }
        return NetworkClient.request(client, fullUrl, headers, params, new TradeHistoryListResultRequest().getType(), 16);
    }

    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable createGridOrder(@NotNull String page, @NotNull String rows, @NotNull String symbol, @NotNull String startTime, boolean hideCanceled, @NotNull String endTime) {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String fullUrl = UrlBuilder.build("/bapi/futures/v2/private/future/order/order-history");
        Map headers = MapsKt.emptyMap();
        Map params = new LinkedHashMap<>();
        // "MAIN" is never blank, so accountType is always the first key.
        if (!kotlin.text.StringsKt.isBlank("MAIN")) {
            params.put("accountType", "MAIN");
        }
        if (!kotlin.text.StringsKt.isBlank(page)) {
            params.put("page", page);
        }
        if (!kotlin.text.StringsKt.isBlank(rows)) {
            params.put("rows", rows);
        }
        if (!kotlin.text.StringsKt.isBlank(symbol)) {
            params.put("symbol", symbol);
        }
        if (!kotlin.text.StringsKt.isBlank(startTime)) {
            params.put("startTime", startTime);
        }
        if (!kotlin.text.StringsKt.isBlank(endTime)) {
            params.put("endTime", endTime);
        }
        // When hideCanceled is true, the key hideCancel is sent with the value "CANCELED". When it
        // is false, no such key is sent.
        if (hideCanceled) {
            params.put("hideCancel", "CANCELED");
        }
        return NetworkClient.request(client, fullUrl, headers, params, new TradeOrderListResultRequest().getType(), 16);
    }

    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable getOpenOrders(@NotNull String symbol) {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/spot/v1/private/spot/streamer/order/get-open-orders");
        Map headers = MapsKt.emptyMap();
        io.reactivex.Observable request = NetworkClient.request(client, url, headers,
                MapsKt.mapOf(new Pair<>("symbol", symbol), new Pair<>("accountType", "MAIN")), new OpenOrderListResultTask().getType(), 16);
        // A null Observable from request is returned as null. Otherwise each emitted result goes
        // through the app.trade.ui3 CallbackAdapter of kind 3, wrapping an MfaFunctionDispatcher
        // built with 6, and that mapped Observable is returned.
        if (request != null) {
            io.lanvira.auth.mfa.MfaFunctionDispatcher mapper = new io.lanvira.auth.mfa.MfaFunctionDispatcher(6);
            return request.map(new app.trade.ui3.CallbackAdapter(mapper, 3));
        }
        return null;
    }

    @Override // tradeapi.GridApi
    @Nullable
    public final io.reactivex.Observable updateGridSettings(@NotNull String accountType, @NotNull String orderId, @NotNull String symbol, @NotNull String userId, @NotNull String endTime) {
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/spot/v1/private/spot/streamer/trade/get-user-trade-detail");
        Map headers = MapsKt.emptyMap();
        // startTime is always "0", and the caller's accountType is sent as given rather than a
        // fixed "MAIN". No argument is filtered.
        return NetworkClient.request(client, url, headers,
                MapsKt.mapOf(new Pair<>("accountType", accountType), new Pair<>("orderId", orderId), new Pair<>("symbol", symbol),
                        new Pair<>("userId", userId), new Pair<>("startTime", "0"), new Pair<>("endTime", endTime)),
                new PositionListResultTask().getType(), 16);
    }
}
