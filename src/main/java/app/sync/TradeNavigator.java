package app.sync;

import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every open method accepts null input. Only getSymbol promises a non-null result.
 */
public interface TradeNavigator {
    void openTrade(@Nullable String text);

    void openMarket(@Nullable String symbol);

    void openOrder(@Nullable String symbol);

    @NotNull
    String getSymbol();

    void openMarketDetail(@Nullable String symbol, @NotNull TradeSynchronizationIntent.MarketDetailFrom from);
}
