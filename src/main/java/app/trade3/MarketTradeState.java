/*
 * A mutable holder for a trade history plus an optional symbol, exchange and trade type.
 */
package app.trade3;

import com.landaza.data.beans.MarketTradeHistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketTradeState {

    @NotNull
    public MarketTradeHistory history;

    @Nullable
    public String symbol;

    @Nullable
    public String exchange;

    @Nullable
    public String tradeType;

    public MarketTradeState() {
        MarketTradeHistory marketTradeHistory = new MarketTradeHistory();
        // history is never null at start: it is a fresh MarketTradeHistory whose A is -99 rather
        // than its default.
        marketTradeHistory.setA(-99L);
        this.history = marketTradeHistory;
    }
}
