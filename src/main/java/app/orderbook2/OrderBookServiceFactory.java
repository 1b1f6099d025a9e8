package app.orderbook2;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import org.jetbrains.annotations.NotNull;

public final class OrderBookServiceFactory {
    @NotNull
    public static OrderBookServiceImpl createOrderBookService() {
        OrderBookServiceImpl.Builder builder = new OrderBookServiceImpl.Builder();
        builder.orderBookSnapshotDataSource = new OrderBookStreamProvider();
        builder.depthDataSource = new TopicNormalizer();
        // Every service built here gets the fixed symbol "future".
        builder.symbol = "future";
        return builder.build();
    }
}
