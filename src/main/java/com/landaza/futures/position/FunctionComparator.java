/*
 * Adapts a two-argument function into a Comparator. compare passes both objects to the stored
 * function and unboxes the returned Number as the int result.
 */
package com.landaza.futures.position;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final androidx.compose.foundation.gestures.d_2 comparison;

    public FunctionComparator(androidx.compose.foundation.gestures.d_2 comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.comparison.invoke(obj, obj2)).intValue();
    }
}
