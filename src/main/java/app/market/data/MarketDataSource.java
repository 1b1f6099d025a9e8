/*
 * Declares three market list requests as Rx streams of ResponseWrapper. The market and optional
 * lists carry untyped elements and the futures list carries a HotFunctionResponse. Only
 * fetchOptionalList may return null.
 */
package app.market.data;

import java.util.List;

import hotfunction.HotFunctionResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

/**
 * Market data requests returning Rx streams of wrapped responses.
 */
public interface MarketDataSource {
    @NotNull
    io.reactivex.Observable<ResponseWrapper<List<Object>>> fetchMarketList();

    @NotNull
    io.reactivex.Observable<ResponseWrapper<HotFunctionResponse>> fetchFuturesList();

    @Nullable
    io.reactivex.Observable<ResponseWrapper<List<Object>>> fetchOptionalList();
}
