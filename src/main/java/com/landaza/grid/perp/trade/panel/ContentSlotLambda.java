/*
 * Captures a flag word, a dismiss callback and an expanded state so that a later two-argument
 * composer callback can render PerpGridPriceRangeKt.AutoFillButton with them.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final boolean expanded;
    public final Function0 onDismiss;
    public final int changedFlags;

    public ContentSlotLambda(int changedFlags, Function0 onDismiss, boolean expanded) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The captured changedFlags gets its lowest bit set before going through p, so a stored 4
        // arrives as 5 and a stored 5 stays 5.
        PerpGridPriceRangeKt.AutoFillButton(com.google.firebase.b_2.p(changedFlags | 1), (androidx.compose.runtime.k_2) composer, onDismiss, expanded);
        return Unit.INSTANCE;
    }
}
