/*
 * Replays one EmptyState call with the stored modifier, message and defaults, casting invoke's
 * first argument to the composer and ignoring the second. The stored changed is ORed with 1 and
 * passed through b_2.p.
 */
package com.landaza.compose.components.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    public final androidx.compose.ui.j_2 modifier;
    public final String message;
    public final int changed;
    public final int defaults;

    public EmptyStateLambda(androidx.compose.ui.j_2 modifier, String message, int changed, int defaults) {
        this.modifier = modifier;
        this.message = message;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) rawComposer;
        EmptyStateKt.EmptyState(this.modifier, this.message, composer, com.google.firebase.b_2.p(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
