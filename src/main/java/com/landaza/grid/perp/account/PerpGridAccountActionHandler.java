/*
 * Function0 that serves three no-argument actions chosen by kind. Kind 0 passes HISTORY_SYMBOL to
 * a Function1, kind 1 sets a MutableState to null, and any other kind submits an empty running
 * filter on the view model.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.MutableState;

import app.grid.data.GridRunningFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridAccountActionHandler implements Function0 {
    public final Object target;
    public final int kind;

    public PerpGridAccountActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must have the type that matches kind. A mismatch fails with ClassCastException
        // when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(PerpGridFilterSheet.HISTORY_SYMBOL);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
            default:
                // Submits a GridRunningFilter with all three fields null and returns tryEmit's
                // result instead of Unit.
                return ((PerpGridAccountViewModel) this.target).getMutableRunningFilter().tryEmit(new GridRunningFilter(null, null, null));
        }
    }
}
