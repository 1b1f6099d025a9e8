/*
 * Adapts a MarketDispatchFunction to Comparator. compare invokes it with both items and uses the
 * int value of its Number result, whose sign decides the order.
 */
package com.landaza.market.net.viewmodel;

import com.landaza.compose.components.market.MarketDispatchFunction;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final MarketDispatchFunction comparatorFunction;

    public SortComparator(MarketDispatchFunction ComparatorFunction) {
        this.comparatorFunction = ComparatorFunction;
    }

    @Override
    public int compare(Object paramT1, Object paramT2) {
        return ((Number) this.comparatorFunction.invoke(paramT1, paramT2)).intValue();
    }

}
