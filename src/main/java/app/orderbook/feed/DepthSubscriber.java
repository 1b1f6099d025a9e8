/*
 * Receives the result of one order book fetch for an HttpDataSource, records on the owner whether
 * it failed, and passes a non-null snapshot to the service.
 */
package app.orderbook.feed;

import app.depth2.OrderBookSnapshot;
import app.log.LoganLogger;
import app.observer.ResultObserver;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

public final class DepthSubscriber extends ResultObserver {

    public final HttpDataSource owner;
    public final OrderBookServiceImpl service;

    public DepthSubscriber(HttpDataSource owner,
                           OrderBookServiceImpl service) {
        this.owner = owner;
        this.service = service;
    }

    @Override
    public final void onEmit() {
        // Disposes without touching fetchFailed, so the owner keeps its previous failure flag.
        dispose();
    }

    @Override
    public final void onValue(Object result) {
        OrderBookSnapshot.ConcurrentMap data =
                (OrderBookSnapshot.ConcurrentMap) result;

        dispose();
        // The flag is cleared even when the result is null, so a null result counts as success but
        // nothing reaches the service.
        owner.fetchFailed = false;

        if (data == null) return;

        service.onFetchSuccess(data);
    }

    @Override
    public final void onError(Throwable e) {
        // The base handling runs first, and then this subscription is disposed; the error is
        // logged under the owner's name and tag.
        super.onError(e);
        dispose();
        owner.fetchFailed = true;

        String logTag = owner.name + "-" + owner.tag;
        LoganLogger.logNonFatal(logTag, e);
    }
}
