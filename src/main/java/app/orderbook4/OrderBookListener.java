package app.orderbook4;

import app.depth2.OrderBookSnapshot.DepthListDataPack;

import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode;
import com.landaza.finance.widgets.orderbook.OrderBookMode;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;

import org.jetbrains.annotations.NotNull;

public interface OrderBookListener {

    void onSymbolChanged(@NotNull String symbol);
    void onModeChanged(@NotNull OrderBookMode mode);
    void onDisplayModeChanged(@NotNull OrderBookDisplayMode displayMode);
    /**
     * Called on every decimal-button tap, even when no sheet opens.
     */
    void onDecimalClick();
    /**
     * From OrderBookClickHandler type 0, isBid is always true.
     */
    void onDepthItemClick(boolean isBid, @NotNull DepthItem item);

    void onDataUpdated(@NotNull DepthListDataPack pack);

    void onRefresh();

    /** The latest price between the two sides changed; listeners that do not follow it ignore it. */
    default void onLatestPriceChanged() {
    }

    /** The latest price was tapped; listeners that do not take it ignore it. */
    default void onLatestPriceClick() {
    }
}
