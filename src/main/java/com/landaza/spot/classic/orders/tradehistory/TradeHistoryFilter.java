/*
 * Trade-history version of Filter with no extra fields; it starts at three months, all pairs and
 * all types, and copy() builds a new instance with the same dates, pair and type.
 */
package com.landaza.spot.classic.orders.tradehistory;

import com.landaza.spot.classic.orders.filter.Filter;

import org.jetbrains.annotations.NotNull;

public final class TradeHistoryFilter extends Filter {
    public TradeHistoryFilter() {
        this(0);
    }

    public TradeHistoryFilter(int mask) {
        super(Filter.Dates.ThreeMonths, Filter.FilterBuilder.AllPairs.INSTANCE, Filter.Type.All);
    }

    @Override
    @NotNull
    public final Filter copy() {
        return new TradeHistoryFilter(dates, pair, type);
    }

    public TradeHistoryFilter(Filter.Dates dates, FilterBuilder pair, Type type) {
        super(dates, pair, type);
    }
}
