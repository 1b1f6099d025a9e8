/*
 * Restart callback for `AsterChip`: it holds the six values from one call and, when invoked with a
 * composer, calls `AsterChip` again with them. Bit 0 is ORed into the stored `changed` and the
 * result goes through `b_2.p` before the call.
 */
package com.landaza.ui.components;

import androidx.compose.ui.graphics.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterChipLambda implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final androidx.compose.ui.j_2 $modifier;
    public final r1_2 $shape;
    public final boolean $enabled;
    public final int $changed;

    public AsterChipLambda(String label, Function0 onClick, androidx.compose.ui.j_2 modifier, r1_2 shape,
            boolean enabled, int changed) {
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 lets `AsterChip` keep the stored `enabled` instead of resetting it to
        // true, as long as `d0()` is false.
        int updatedChanged = com.google.firebase.b_2.p($changed | 1);
        AsterChipKt.AsterChip($label, $onClick, this.$modifier, $shape, $enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
