/*
 * Wraps SymbolPrice as a two-argument composable callback that draws the two captured strings,
 * primary then secondary, with the composer passed in as the first argument.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairTextComposable implements Function2 {
    public final String primaryText;
    public final String secondaryText;

    /**
     * The int argument is not stored and has no effect.
     */
    public PairTextComposable(String primaryText, String secondaryText, int i) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = com.google.firebase.b_2.p(1);
        MarketItemKt.SymbolPrice(this.primaryText, this.secondaryText, composer, changed);
        return Unit.INSTANCE;
    }
}
