/*
 * Declares how an order book handler is run and stopped: state checks, subscribing a symbol with
 * its service callback, dropping all subscriptions, and clearing through Clearable.
 */
package app.orderbook.feed;

import app.clearable.Clearable;

import com.landaza.middleware.orderbook.service.OrderBookServiceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for order book handling operations
 */
public interface OrderBookHandler extends Clearable {
    boolean isRunning();
    boolean isPaused();
    void subscribe(@NotNull String symbol, @NotNull OrderBookServiceImpl callback);
    void unsubscribeAll();
    boolean isClosed();
}
