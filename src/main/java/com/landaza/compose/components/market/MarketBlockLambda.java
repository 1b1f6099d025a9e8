/*
 * Holds the arguments of one ShimmerPlaceholderList call and replays them: invoke casts its first
 * argument to the composer, ignores the second, and passes the stored modifier, count, color and
 * flags together with a changed value derived from the stored one.
 */
package com.landaza.compose.components.market;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketBlockLambda implements Function2 {
    public final long color;
    public final int flags;
    public final androidx.compose.ui.j_2 modifier;
    public final int count;
    public final int changed;

    public MarketBlockLambda(androidx.compose.ui.j_2 modifier, int count, long color, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // The low bit is forced on before b_2.p, so a stored changed of 6 goes in as 7; the stored
        // field itself is not modified.
        int updatedChanged = com.google.firebase.b_2.p(this.changed | 1);
        ShimmerPlaceholderKt.ShimmerPlaceholderList(this.modifier, this.count, this.color, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
