/*
 * Wraps one non-null TradeLayout in an immutable holder that exposes it through a public final
 * field.
 */
package app.trade.layout;

import com.landaza.finance.trade.TradeLayout;

import org.jetbrains.annotations.NotNull;

public final class TradeLayoutHolder {

    @NotNull
    public final TradeLayout layout;

    public TradeLayoutHolder(@NotNull TradeLayout layout) {
        this.layout = layout;
    }

}
