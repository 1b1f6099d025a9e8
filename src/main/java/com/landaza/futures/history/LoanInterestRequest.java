/*
 * Deferred loader for loan interest history. Invoking it builds a query of page position, page
 * size and time range, and attaches the request tag of the trade config chosen by the presenter's
 * tag. It then calls the interest-history endpoint through NetworkClient with
 * FutureInterestListResp as the response type. The result is delivered on the main thread to an
 * InterestListCallback carrying the reset flag.
 */
package com.landaza.futures.history;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.landaza.network.NetworkClient;

import app.futures.api3.FuturesApiHolder;
import app.futures.api4.FutureInterestListResp;
import app.futures.api4.FutureTradeApiImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.domain.UrlBuilder;

public final class LoanInterestRequest implements Function0 {
    public final String current;
    public final boolean reset;
    public final String size;
    public final String startTime;
    public final HistoryPresenter viewModel;
    public final String endTime;

    public LoanInterestRequest(HistoryPresenter viewModel, String current, String size, String startTime, String endTime, boolean reset) {
        this.viewModel = viewModel;
        this.current = current;
        this.size = size;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reset = reset;
    }

    @Override
    public final Object invoke() {
        HistoryPresenter historyPresenter = viewModel;
        FutureTradeApiImpl tradeApi = FuturesApiHolder.getApi().getTradeConfig(historyPresenter.tag);
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/futures/v1/private/future/loan/interest-history");
        // LinkedHashMap keeps the parameters in insertion order: current, size, startTime,
        // endTime.
        Map map = new LinkedHashMap<>();
        String current = this.current;
        // current and size are sent only when non-empty, and they must not be null. For example,
        // current "2" with size "" gives a map holding only current, startTime and endTime.
        if (current.length() != 0) {
            map.put("current", current);
        }
        String size = this.size;
        if (size.length() != 0) {
            map.put("size", size);
        }
        String str = this.startTime;
        String str2 = this.endTime;
        // startTime and endTime are always put, even when empty.
        map.put("startTime", str);
        map.put("endTime", str2);
        String requestTag = tradeApi.tag;
        Map tagMap;
        // A null or blank tag yields an empty tag map, while a non-blank one yields a single
        // internalRequestTag entry; the tag must be read here, before it is cleared below.
        if (requestTag != null && !kotlin.text.StringsKt.isBlank(requestTag)) {
            Pair pair = new Pair<>("internalRequestTag", requestTag);
            tagMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        } else {
            tagMap = kotlin.collections.MapsKt.emptyMap();
        }
        // the tag applies to a single request only
        tradeApi.tag = null;
        io.reactivex.Observable observableSymbols = NetworkClient.request(client, url, tagMap, map, new FutureInterestListResp().getType(), 16);
        if (observableSymbols == null) {
            return null;
        }
        io.reactivex.Observable subscribed = observableSymbols.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        io.reactivex.Observable mainThread = subscribed.observeOn(MainScheduler.get());
        if (mainThread == null) {
            return null;
        }
        return (InterestListCallback) mainThread.subscribeWith(new InterestListCallback(historyPresenter, reset));
    }
}
