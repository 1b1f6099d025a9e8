/*
 * Order-history version of Filter that adds a mutable enabled flag and carries it through copy().
 */
package com.landaza.spot.classic.orders.orderhisotry;

import com.landaza.spot.classic.orders.filter.Filter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderHistoryFilter extends Filter {
    public boolean enabled;

    public OrderHistoryFilter() {
        // 15 & 8 = 8, which is nonzero, so the no-argument filter always starts with enabled
        // false.
        this(false, 15);
    }

    // Bit 8 of the mask means "use the default value" for enabled.
    public OrderHistoryFilter(boolean enabled, int mask) {
        // Dates, pair and type always start as three months, all pairs and all types; only enabled
        // depends on the arguments.
        this(Filter.Dates.ThreeMonths, Filter.FilterBuilder.AllPairs.INSTANCE, Filter.Type.All,
                (mask & 8) != 0 ? false : enabled);
    }

    public OrderHistoryFilter(
            @Nullable Filter.Dates dates,
            @NotNull Filter.FilterBuilder pair,
            @NotNull Filter.Type type,
            boolean enabled) {
        super(dates, pair, type);
        this.enabled = enabled;
    }

    @Override
    public final Filter copy() {
        // enabled is a primitive, so changing it on the copy leaves this instance untouched.
        return new OrderHistoryFilter(dates, pair, type, enabled);
    }
}
