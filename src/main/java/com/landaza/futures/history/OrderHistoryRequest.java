/*
 * Builds and starts one order-history request when invoked from HistoryPresenter's RxBinder
 * lambda. It returns the subscribed OrderHistoryCallback, which the presenter keeps as its pending
 * Disposable, or null if any stage of the Rx chain is null. Query parameters come from the
 * captured fields, and an optional one-shot header comes from the trade config looked up by the
 * presenter's tag. The response passes through SymbolsZip before reaching the callback, which
 * reports to the presenter's view.
 */
package com.landaza.futures.history;

import androidx.compose.material.x2_2;
import com.landaza.network.NetworkClient;

import app.futures.api3.FuturesApiHolder;
import app.futures.api4.FutureHistoryOrderHistoryBatchResp;
import app.futures.api4.FutureTradeApiImpl;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.block.SymbolsZip;
import app.domain.UrlBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class OrderHistoryRequest implements Function0 {
    public final HistoryPresenter presenter;
    public final String page;
    public final String startTime;
    public final String endTime;
    public final String rows;
    public final String symbol;
    public final String orderType;
    public final String strategyType;
    public final boolean refresh;

    public OrderHistoryRequest(HistoryPresenter presenter, String page, String startTime, String endTime, String rows, String symbol, String orderType, String strategyType, boolean refresh) {
        this.presenter = presenter;
        this.page = page;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rows = rows;
        this.symbol = symbol;
        this.orderType = orderType;
        this.strategyType = strategyType;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        HistoryPresenter presenter = this.presenter;
        String page = this.page;
        String startTime = this.startTime;
        String endTime = this.endTime;
        String rows = this.rows;
        String symbol = this.symbol;
        String orderType = this.orderType;
        String strategyType = this.strategyType;
        boolean refresh = this.refresh;
        FutureTradeApiImpl apiImpl = FuturesApiHolder.getApi().getTradeConfig(presenter.tag);
        HashMap params = MapsKt.hashMapOf(
                new Pair("page", page),
                new Pair("startTime", startTime),
                new Pair("endTime", endTime),
                new Pair("rows", rows));
        // Optional filters are added only when non-null and non-empty; with symbol null and
        // orderType set, the map holds five entries: the four fixed ones plus orderType.
        if (symbol != null && symbol.length() > 0) {
            params.put("symbol", symbol);
        }
        if (orderType != null && orderType.length() > 0) {
            params.put("orderType", orderType);
        }
        if (strategyType != null && strategyType.length() > 0) {
            params.put("strategyType", strategyType);
        }
        NetworkClient client;
        // The shared client is read directly, or under NetworkClient.lock when the first read sees
        // null.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/futures/v1/private/future/order/order-history");
        String internalRequestTag = apiImpl.tag;
        // The header is sent only for a non-blank tag; a null or whitespace-only tag yields an
        // empty header map.
        Map headers = (internalRequestTag == null || StringsKt.isBlank(internalRequestTag)) ? MapsKt.emptyMap() : Collections.singletonMap("internalRequestTag", internalRequestTag);
        // the tag is used for a single request only
        apiImpl.tag = null;
        io.reactivex.Observable single = NetworkClient.request(client, url, headers, params, new FutureHistoryOrderHistoryBatchResp().getType(), 16);
        // A null at any stage ends invoke with null, which HistoryPresenter stores as pending,
        // leaving nothing for a later refresh-false load to dispose.
        if (single == null) {
            return null;
        }
        final io.reactivex.Observable mapped = SymbolsZip.zipWithSymbols(single, new x2_2(3));
        if (mapped == null) {
            return null;
        }
        // Subscription work goes to IoScheduler's scheduler and results are observed on
        // MainScheduler's, so the callback reaches the view from there.
        final io.reactivex.Observable subscribed = mapped.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        final io.reactivex.Observable observed = subscribed.observeOn(MainScheduler.get());
        if (observed == null) {
            return null;
        }
        // subscribeWith returns the callback it was given, which is the handle HistoryPresenter
        // casts to Disposable.
        return observed.subscribeWith(new OrderHistoryCallback(presenter, refresh));
    }
}
