/*
 * Builds and starts one transaction-history request when invoked, returning the subscribed
 * TransactionHistoryCallback, or null if any stage of the Rx chain is null. The header carries the
 * one-shot tag of the trade config found by the presenter's tag. The body holds the paging and
 * time range, a fixed source value, and optional asset and balanceType filters.
 */
package com.landaza.futures.history;

import androidx.compose.foundation.lazy.grid.j_2;
import com.landaza.network.NetworkClient;

import app.futures.api3.FuturesApiHolder;
import app.futures.api4.FutureHistoryTransactionListResp;
import app.futures.api4.FutureTradeApiImpl;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.block.SymbolsZip;
import app.domain.UrlBuilder;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class TransactionHistoryRequest implements Function0 {
    public final HistoryPresenter presenter;
    public final String page;
    public final String startTime;
    public final String endTime;
    public final String rows;
    public final String asset;
    public final String balanceType;
    public final boolean refresh;

    public TransactionHistoryRequest(HistoryPresenter presenter, String page, String startTime, String endTime, String rows, String asset, String balanceType, boolean refresh) {
        this.presenter = presenter;
        this.page = page;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rows = rows;
        this.asset = asset;
        this.balanceType = balanceType;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        HistoryPresenter presenter = this.presenter;
        String page = this.page;
        String startTime = this.startTime;
        String endTime = this.endTime;
        String rows = this.rows;
        String asset = this.asset;
        String balanceType = this.balanceType;
        boolean refresh = this.refresh;
        FutureTradeApiImpl config = FuturesApiHolder.getApi().getTradeConfig(presenter.tag);

        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/futures/v1/private/future/user-data/transaction-history");
        String internalRequestTag = config.tag;
        // A null or blank tag, including one made only of spaces, yields an empty header map
        // rather than a blank header.
        final Map headers = (internalRequestTag == null || StringsKt.isBlank(internalRequestTag)) ? MapsKt.emptyMap() : Collections.singletonMap("internalRequestTag", internalRequestTag);
        // the tag is used for a single request only
        config.tag = null;
        // The five fixed entries are always sent; only asset and balanceType are optional.
        final Map body = MapsKt.mutableMapOf(new Pair("page", page), new Pair("startTime", startTime), new Pair("endTime", endTime), new Pair("rows", rows), new Pair("source", "nightshade"));
        // Example: asset set and balanceType null gives six entries, the five fixed ones plus
        // asset.
        if (asset != null && asset.length() > 0) {
            body.put("asset", asset);
        }
        if (balanceType != null && balanceType.length() > 0) {
            body.put("balanceType", balanceType);
        }
        io.reactivex.Observable single = NetworkClient.request(client, url, headers, body, new FutureHistoryTransactionListResp().getType(), 16);
        // Returning null here reaches HistoryPresenter, whose pending then becomes null, so a
        // later refresh-false load has nothing to dispose.
        if (single == null) {
            return null;
        }
        final io.reactivex.Observable mapped = SymbolsZip.zipWithSymbols(single, new j_2(6));
        if (mapped == null) {
            return null;
        }
        // Work is subscribed on IoScheduler's scheduler and observed on MainScheduler's, where the
        // callback then reports to the view.
        final io.reactivex.Observable subscribed = mapped.subscribeOn(IoScheduler.get());
        if (subscribed == null) {
            return null;
        }
        final io.reactivex.Observable observed = subscribed.observeOn(MainScheduler.get());
        if (observed == null) {
            return null;
        }
        // The callback returned by subscribeWith is what HistoryPresenter keeps as pending and
        // disposes on a later refresh-false load.
        return observed.subscribeWith(new TransactionHistoryCallback(presenter, refresh));
    }
}
