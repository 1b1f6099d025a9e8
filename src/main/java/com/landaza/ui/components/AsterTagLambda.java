/*
 * Restart callback for `AsterTag`: it stores the text, modifier, type, size and `changed` from one
 * call. When invoked it calls `AsterTag` again with them.
 */
package com.landaza.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsterTagLambda implements Function2 {
    public final String $text;
    public final androidx.compose.ui.j_2 $modifier;
    public final AsterTagType $type;
    public final AsterTagSize $size;
    public final int $changed;

    public AsterTagLambda(String text, androidx.compose.ui.j_2 modifier, AsterTagType type, AsterTagSize size,
            int changed) {
        this.$text = text;
        this.$modifier = modifier;
        this.$type = type;
        this.$size = size;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into the stored `changed` before `b_2.p`. The composer comes from the
        // first argument, and a null second argument throws on `getClass()`.
        int updatedChanged = com.google.firebase.b_2.p($changed | 1);
        AsterTagKt.AsterTag($text, $modifier, this.$type, $size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
