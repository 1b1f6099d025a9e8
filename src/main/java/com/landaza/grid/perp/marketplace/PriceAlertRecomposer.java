/*
 * Holds the arguments of one PerpGridMetrics call: copy source, text, value and colour. Invoking
 * it with a composer repeats that call with the same values.
 */
package com.landaza.grid.perp.marketplace;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceAlertRecomposer implements Function2 {

    public final PerpGridCopySource copySource;
    public final String text;
    public final Integer value;
    public final long color;
    public final int changed;

    public PriceAlertRecomposer(PerpGridCopySource perpGridCopySource, String text, Integer num, long color, int i) {
        this.copySource = perpGridCopySource;
        this.text = text;
        this.value = num;
        this.color = color;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        // The incoming int is ignored. The stored changed value goes to p with its lowest bit set,
        // so every repeat passes the same number.
        GridMarketplaceKt.PerpGridMetrics(this.copySource, this.text, this.value, this.color, composer, com.google.firebase.b_2.p(i | 1));
        return Unit.INSTANCE;
    }
}
