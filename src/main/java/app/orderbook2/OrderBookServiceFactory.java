/*
 * Assembles the order book service. OrderBookStreamProvider supplies the HTTP snapshots and
 * TopicNormalizer the websocket depth feed, both from this package, and the built service is
 * returned directly.
 */
package app.orderbook2;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import org.jetbrains.annotations.NotNull;

public final class OrderBookServiceFactory {
    @NotNull
    public static OrderBookServiceImpl createOrderBookService() {
        OrderBookServiceImpl.Builder builder = new OrderBookServiceImpl.Builder();
        builder.httpDataSource = new OrderBookStreamProvider();
        builder.wsDepthDataSource = new TopicNormalizer();
        // Every service built here is named "future" (its log tag).
        builder.sourceName = "future";
        return builder.build();
    }
}
