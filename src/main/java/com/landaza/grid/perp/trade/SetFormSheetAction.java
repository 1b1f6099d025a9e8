/*
 * Function1 that writes the PerpGridFormSheet it receives into formSheetState and returns Unit; an
 * argument of another type fails the cast. PerpGridLeverageAction type 1 calls it with LEVERAGE.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFormSheetAction implements Function1 {
    public final MutableState formSheetState;

    public SetFormSheetAction(MutableState formSheetState) {
        this.formSheetState = formSheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        formSheetState.setValue((PerpGridFormSheet) obj);
        return Unit.INSTANCE;
    }
}
