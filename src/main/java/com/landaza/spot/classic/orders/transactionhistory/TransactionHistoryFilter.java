/*
 * Filter for the transaction history list whose defaults cover three months, all pairs and all
 * types. copy() builds a new instance that holds the same dates, pair and type values.
 */
package com.landaza.spot.classic.orders.transactionhistory;

import com.landaza.spot.classic.orders.filter.Filter;

import org.jetbrains.annotations.NotNull;

public final class TransactionHistoryFilter extends Filter {
    public TransactionHistoryFilter() {
        this(0);
    }

    /**
     * The int argument is ignored, so every instance made this way gets the same defaults.
     */
    public TransactionHistoryFilter(int i) {
        super(Filter.Dates.ThreeMonths, Filter.FilterBuilder.AllPairs.INSTANCE, Filter.Type.All);
    }

    @Override
    @NotNull
    public final Filter copy() {
        return new TransactionHistoryFilter(this.dates, this.pair, this.type);
    }

    public TransactionHistoryFilter(Filter.Dates dates, Filter.FilterBuilder builder, Filter.Type type) {
        super(dates, builder, type);
    }
}
