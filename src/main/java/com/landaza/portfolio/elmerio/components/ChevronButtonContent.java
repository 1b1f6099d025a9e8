/*
 * Holds the four arguments of one PnlNavControlsKt.ChevronButton call so that the same call can be
 * made again later; invoke ignores its Integer argument and draws with the composer it is given.
 */
package com.landaza.portfolio.elmerio.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChevronButtonContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public final boolean enabled;
    public final float rotation;
    public final Function0 onClick;
    public final int changed;

    public ChevronButtonContent(boolean enabled, float rotation, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.rotation = rotation;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer ignored) {
        // Bit 0 is forced on in the stored changed before it goes through b_2.p, so a stored
        // changed of 6 is passed as 7.
        int updatedChanged = com.google.firebase.b_2.p(changed | 1);
        PnlNavControlsKt.ChevronButton(enabled, rotation, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
