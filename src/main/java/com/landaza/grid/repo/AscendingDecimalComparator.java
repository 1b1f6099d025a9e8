/*
 * Orders two elements as BigDecimal values, ascending, through CharCompareKt.compareValues; an
 * element of any other type throws ClassCastException.
 */
package com.landaza.grid.repo;

import comparison.CharCompareKt;

import java.math.BigDecimal;
import java.util.Comparator;

public final class AscendingDecimalComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return CharCompareKt.compareValues((BigDecimal) o, (BigDecimal) o1);
    }
}
