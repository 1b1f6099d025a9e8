/*
 * Loads the order-book snapshot for a symbol over HTTP. It asks the TradeApi from
 * ServiceRegistry.getSecondary for the symbol detail, then maps that response into an
 * OrderBookSnapshot.ConcurrentMap.
 */
package app.finance.data;

import app.actions.ForwardingHandler;
import app.orderbook.feed.HttpDataSource;
import app.services.ServiceRegistry;
import app.depth2.OrderBookSnapshot;

import com.landaza.finance.vm.MultiFunction;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import schedulers.IoScheduler;

import tradeapi.TradeApi;

public final class DataLoader extends HttpDataSource {

    @NotNull
    public final TradeApi store = ServiceRegistry.getSecondary();

    @Override
    @Nullable
    public final Observable<OrderBookSnapshot.ConcurrentMap> getDataSource(@NotNull String symbol) {
        // The request is not sent here; it runs when the returned Observable is subscribed.
        Observable symbolDetail = this.store.getSymbolDetail(symbol);
        MultiFunction controller = new MultiFunction(symbol, 2);
        // subscribeOn moves the subscription, and so the network call, onto the IO scheduler; the
        // mapped result is emitted on that thread unless the caller adds observeOn.
        return symbolDetail.map(new ForwardingHandler(controller, 24)).subscribeOn(IoScheduler.get());
    }
}
