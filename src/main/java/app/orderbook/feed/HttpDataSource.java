package app.orderbook.feed;

import app.depth2.OrderBookSnapshot;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The order book's REST snapshot source: a subclass supplies the depth request of one symbol
 * (the spot or the futures API); each subscribe sends it once and hands the answer to the
 * service through a DepthSubscriber, which also records here whether the last fetch failed.
 * name and tag make the log tag "name-tag".
 */
public abstract class HttpDataSource implements OrderBookHandler {

    @NotNull
    public String name = "";

    @NotNull
    public String tag = "";

    /** Written by DepthSubscriber: true after a failed fetch, false after an answer. */
    public volatile boolean fetchFailed;

    private final CompositeDisposable requests = new CompositeDisposable();

    private volatile boolean subscribed;

    private volatile boolean closed;

    /** The depth snapshot request for symbol, or null when no API is at hand. */
    @Nullable
    public abstract Observable<OrderBookSnapshot.ConcurrentMap> getDataSource(@NotNull String symbol);

    @Override
    public void subscribe(@NotNull String symbol, @NotNull OrderBookServiceImpl callback) {
        closed = false;
        subscribed = true;
        Observable<OrderBookSnapshot.ConcurrentMap> source = getDataSource(symbol);
        if (source == null) {
            return;
        }
        requests.add(source.subscribeWith(new DepthSubscriber(this, callback)));
    }

    /** Cancels every request subscribe has sent; their answers no longer reach the service. */
    @Override
    public void unsubscribeAll() {
        requests.clear();
    }

    /** True once a symbol was fetched, until clear. */
    @Override
    public boolean isRunning() {
        return subscribed && !closed;
    }

    /** True while the last fetch failed. */
    @Override
    public boolean isPaused() {
        return fetchFailed;
    }

    /** True after clear, until the next subscribe. */
    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public void clear() {
        requests.clear();
        subscribed = false;
        closed = true;
    }
}
