/*
 * Adapts OrderDetailContent.EmptyState to a two-argument composable callback, passing the stored
 * int and discarding the incoming number in favour of b_2.p(1).
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridHeaderContent implements Function2 {
    public final int value;

    public PerpGridHeaderContent(int value, int i) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = com.google.firebase.b_2.p(1);
        // The value comes only from the constructor, so every call on one instance passes the same
        // value.
        OrderDetailContent.EmptyState(this.value, changed, (androidx.compose.runtime.k_2) composer);
        return Unit.INSTANCE;
    }
}
