/*
 * Sets showSheetState to Boolean.TRUE on each call and returns Unit. PerpGridSymbolBarContent
 * builds one instance and passes it to the header as its sheet callback.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSheetAction implements Function0 {
    public final MutableState showSheetState;

    public ShowSheetAction(MutableState showSheetState) {
        this.showSheetState = showSheetState;
    }

    @Override
    public final Object invoke() {
        showSheetState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
