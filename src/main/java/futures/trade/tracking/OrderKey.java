/*
 * Immutable pair of a symbol and a type, both annotated as non-null.
 */
package futures.trade.tracking;

import org.jetbrains.annotations.NotNull;

public class OrderKey {
    @NotNull
    public final String symbol;
    @NotNull
    public final String type;

    public OrderKey(@NotNull String symbol, @NotNull String type) {
        this.symbol = symbol;
        this.type = type;
    }
}
