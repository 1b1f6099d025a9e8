/*
 * Immutable value holding one order history entry: a symbol, a direction, an optional remark and
 * an amount.
 */
package app.order.history;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderHistoryItem {
    public final double amount;

    @NotNull
    public final String direction;

    @Nullable
    public final String remark;

    @NotNull
    public final String symbol;

    /**
     * The parameter order differs from the field order, and amount comes last here.
     */
    public OrderHistoryItem(@NotNull String symbol, @NotNull String direction, @Nullable String remark, double amount) {
        this.symbol = symbol;
        this.amount = amount;
        this.direction = direction;
        this.remark = remark;
    }
}
