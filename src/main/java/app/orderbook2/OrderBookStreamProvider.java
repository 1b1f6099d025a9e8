/*
 * Supplies the HTTP order book stream for a symbol from the current futures session. It takes the
 * session's API object, calls its cancelOrder with the symbol, maps each item through
 * DispatchAdapter and subscribes on the IO scheduler. It returns null when there is no session, no
 * API object or no stream, so callers must handle a missing source.
 */
package app.orderbook2;

import app.depth2.OrderBookSnapshot;
import app.futures.api2.FuturesApi;
import app.orderbook.feed.HttpDataSource;
import app.wrappers.DispatchAdapter;

import futures.navigation.FutureTradeContext;
import futures.navigation.SessionProvider;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import schedulers.IoScheduler;

import targets.SymbolTarget;

public final class OrderBookStreamProvider extends HttpDataSource {
    @Override
    @Nullable
    public final Observable<OrderBookSnapshot.ConcurrentMap> getDataSource(@NotNull String symbol) {
        FutureTradeContext futureTradeContext = SessionProvider.current();
        if (futureTradeContext != null) {
            FuturesApi futuresApi = futureTradeContext.getConfigProvider();
            if (futuresApi != null) {
                Observable stream = futuresApi.cancelOrder(symbol);
                if (stream != null) {
                    SymbolTarget symbolTarget = new SymbolTarget(symbol, 1);
                    Observable map = stream.map(new DispatchAdapter(symbolTarget, 20));
                    if (map != null) {
                        return map.subscribeOn(IoScheduler.io());
                    }
                }
            }
            return null;
        }
        return null;
    }
}
