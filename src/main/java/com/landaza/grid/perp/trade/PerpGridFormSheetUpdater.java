/*
 * Setter callback for a Compose form-sheet state: invoke casts its single argument to
 * PerpGridFormSheet, stores it in the captured MutableState and returns Unit. Any other argument
 * type throws ClassCastException.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridFormSheetUpdater implements Function1 {
    public final MutableState $formSheetState;

    public PerpGridFormSheetUpdater(MutableState mutableState) {
        this.$formSheetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$formSheetState.setValue((PerpGridFormSheet) obj);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
