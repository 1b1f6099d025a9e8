package app.spot.events;

import com.landaza.finance.bean.OpenOrder;
import com.landaza.util.model.ThrottledLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for managing orders (e.g., canceling orders).
 */
public interface OpenOrderActions {
@NotNull
ThrottledLiveData<List<OpenOrder>> getOrders();
/**
 * Applies a pushed update of a single order (new, partly filled, or gone) to the list. The order
 * must not be null.
 */
void onOrderUpdate(@NotNull OpenOrder orderRaw);
/**
 * Cancels orders by symbol rather than one specific order.
 */
void cancelOrdersBySymbol(@NotNull String symbol);
/**
 * Fetches the open orders again; getOrders publishes them when they arrive.
 */
void loadOrders();
}
