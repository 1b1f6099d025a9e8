package app.sync;

import com.landaza.util.tradenavigation.TradeSynchronizationIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every pair argument may be null. Only getSymbol promises a non-null result.
 */
public interface TradeNavigator {
    void saveAlnoNor(@Nullable String alnoNor);

    void jumpToBuy(@Nullable String alnoNor);

    void jumpToSell(@Nullable String alnoNor);

    @NotNull
    String getSymbol();

    void openMarketDetail(@Nullable String symbol, @NotNull TradeSynchronizationIntent.MarketDetailFrom from);
}
