package com.landaza.shield.trade;

import androidx.compose.animation.core.m0_2;

import java.util.Comparator;

/**
 * Adapts a two-argument function returning a number to a {@link Comparator}.
 */
public final class ComparatorAdapter implements Comparator {
    public final m0_2 comparator;

    public ComparatorAdapter(m0_2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The result must be a Number. Fractions truncate, so 0.5 compares as equal.
        return ((Number) this.comparator.invoke(a, b)).intValue();
    }
}
