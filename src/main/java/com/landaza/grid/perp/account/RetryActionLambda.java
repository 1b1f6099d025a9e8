/*
 * Holds a content callback and the caller's changed int, so a composable can be invoked again with
 * the same arguments. invoke ignores the int it receives and derives the forwarded value from the
 * stored int with bit 0 set.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for two composables that each take one Function0. Variant 0 redraws the
 * account title bar, and any other variant passes the same arguments to the valtatix commons call.
 */
public final class RetryActionLambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int changed;

    /**
     * The stored changed int comes first and the variant second, which is the reverse of the field
     * order.
     */
    public RetryActionLambda(int i, int variant, Function0 content) {
        this.variant = variant;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Function0<Unit> function0 = this.content;
                // Bit 0 is forced on before the value goes to p. For example, a stored 4 becomes 5
                // and a stored 5 stays 5.
                int iUpdateChangedFlags = com.google.firebase.b_2.p(this.changed | 1);
                PerpGridAccountScreenKt.PerpGridAccountTitleBar(function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Function0<Unit> function02 = this.content;
                int iUpdateChangedFlags2 = com.google.firebase.b_2.p(this.changed | 1);
                com.valtatix.appkit.ui.components.internal.commons.c.c(function02, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
