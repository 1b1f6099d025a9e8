/*
 * Deferred loader for a page of position history. Invoking it builds a query from page, rows, time
 * range and an optional symbol, and attaches the request tag of the trade config chosen by the
 * listener's requestTag. It sends the query to the position-history endpoint through NetworkClient
 * and zips the response with symbol data. The result is delivered on the main thread to a
 * PositionHistoryObserver carrying the listener and the reset flag.
 */
package com.landaza.futures.history;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.landaza.network.NetworkClient;

import app.futures.api3.FuturesApiHolder;
import app.futures.api4.FutureTradeApiImpl;
import app.futures.api4.PositionHistoryListResp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import app.block.SymbolsZip;
import schedulers.IoScheduler;
import app.domain.UrlBuilder;

public final class PositionHistoryRequest implements Function0 {
    public final PositionHistoryListener request;
    public final boolean reset;
    public final String symbol;
    public final int page;
    public final int rows;
    public final long startTime;
    public final long endTime;

    public PositionHistoryRequest(PositionHistoryListener request, int page, int rows, long startTime, long endTime, String symbol, boolean reset) {
        this.request = request;
        this.page = page;
        this.rows = rows;
        this.startTime = startTime;
        this.endTime = endTime;
        this.symbol = symbol;
        this.reset = reset;
    }

    @Override
    public final Object invoke() {
        PositionHistoryListener listener = request;
        int page = this.page;
        int rows = this.rows;
        long startTime = this.startTime;
        long endTime = this.endTime;
        String symbol = this.symbol;
        boolean reset = this.reset;
        FutureTradeApiImpl tradeApi = FuturesApiHolder.getApi().getTradeConfig(listener.requestTag);
        // LinkedHashMap keeps the order page, rows, startTime, endTime, symbol; the numbers are
        // put boxed, not as strings.
        Map map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("rows", rows);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // symbol is added only when it is non-null and non-empty: null or "" sends no symbol key,
        // while "BTCUSDT" adds symbol=BTCUSDT.
        if (symbol != null && symbol.length() > 0) {
            map.put("symbol", symbol);
        }
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/position-history");
        // The tag is read before it is cleared below. A null or blank tag gives an empty tag map,
        // and any other tag gives one internalRequestTag entry.
        String requestTag = tradeApi.tag;
        Map tagMap;
        if (requestTag != null && !kotlin.text.StringsKt.isBlank(requestTag)) {
            Pair pair = new Pair<>("internalRequestTag", requestTag);
            tagMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        } else {
            tagMap = kotlin.collections.MapsKt.emptyMap();
        }
        // the tag applies to a single request only
        tradeApi.tag = null;
        Unit unit = Unit.INSTANCE;
        io.reactivex.Observable observableNoSymbols = NetworkClient.request(client, url, tagMap, map, new PositionHistoryListResp().getType(), 16);
        // If any stage returns null, the call returns null without subscribing.
        if (observableNoSymbols == null) {
            return null;
        }
        io.reactivex.Observable zipWithApiOrders = SymbolsZip.zipWithSymbols(observableNoSymbols, new androidx.compose.foundation.lazy.grid.n0_2(3));
        if (zipWithApiOrders == null) {
            return null;
        }
        io.reactivex.Observable subscribed = zipWithApiOrders.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        io.reactivex.Observable mainThread = subscribed.observeOn(MainScheduler.get());
        if (mainThread == null) {
            return null;
        }
        // The returned observer is the one that was subscribed, so callers can keep it to dispose
        // the request.
        return (PositionHistoryObserver) mainThread.subscribeWith(new PositionHistoryObserver(listener, reset));
    }
}
