/*
 * Adapts FavoriteIcon to a two-argument composable callback: each invoke redraws the icon with the
 * two booleans, click handler and flags captured at construction, using the composer passed in as
 * the first argument.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsLambda implements Function2 {
    public final boolean first;
    public final boolean second;
    public final Function0 onClick;
    public final int flags;

    public FlagsLambda(boolean first, boolean second, Function0 onClick, int flags) {
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the stored flags is forced on before conversion, so 4 becomes 5 and 5 stays 5.
        int changed = com.google.firebase.b_2.p(this.flags | 1);
        MarketItemKt.FavoriteIcon(this.first, this.second, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
