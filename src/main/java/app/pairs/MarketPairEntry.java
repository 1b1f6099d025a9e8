/*
 * Immutable pairing of a symbol string with its MarketPair. The @NotNull marks are annotations
 * only, so a null passed in is stored as is.
 */
package app.pairs;

import com.landaza.data.beans.MarketPair;

import org.jetbrains.annotations.NotNull;

public final class MarketPairEntry {
    @NotNull
    public final String symbol;
    @NotNull
    public final MarketPair marketPair;

    public MarketPairEntry(@NotNull String symbol, @NotNull MarketPair marketPair) {
        this.symbol = symbol;
        this.marketPair = marketPair;
    }
}
