/*
 * Wraps a single list of open orders, with equals, hashCode and toString all derived from that
 * list alone.
 */
package com.landaza.grid.perp.detail;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridOpenOrdersUi {

    @NotNull
    public final ArrayList orders;

    public PerpGridOpenOrdersUi(@NotNull ArrayList orders) {
        this.orders = orders;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return this == other || ((other instanceof PerpGridOpenOrdersUi) && this.orders.equals(((PerpGridOpenOrdersUi) other).orders));
    }

    public int hashCode() {
        return this.orders.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("PerpGridOpenOrdersUi(orders=");
        sb.append(this.orders);
        sb.append(')');
        return sb.toString();
    }
}
