/*
 * Adapts a two-argument d_2 function into a Comparator: compare passes both items to it and
 * narrows the Number it returns to an int.
 */
package com.landaza.shield.history;

import androidx.compose.foundation.layout.d_2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final d_2 function;

    public FunctionComparator(d_2 function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // A non-Number result throws ClassCastException, and intValue truncates a Long, so
        // 4294967297L compares as 1.
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
