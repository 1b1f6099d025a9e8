/*
 * Stores each PerpGridFormSheet it receives into one MutableState; PerpGridClearAction and
 * PerpGridSelectAction call it for kind 0. A non-sheet argument fails the cast.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the selected form sheet into the given state.
 */
public final class SheetStateSetter implements Function1 {

    public final MutableState state;

    public SheetStateSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override 
    public final Object invoke(Object obj) {
        this.state.setValue((PerpGridFormSheet) obj);
        return Unit.INSTANCE;
    }
}
