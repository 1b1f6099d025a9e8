package com.landaza.grid.repo;

import comparison.CharCompareKt;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Both arguments must be BigDecimal, otherwise the cast throws ClassCastException.
 */
public final class DescendingDecimalComparator<T> implements Comparator {
    // Arguments are swapped to sort from largest to smallest
    @Override
    public final int compare(Object o, Object o1) {
        return CharCompareKt.compareValues((BigDecimal) o1, (BigDecimal) o);
    }
}
