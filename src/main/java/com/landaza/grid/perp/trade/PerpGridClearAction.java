package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 passes {@link PerpGridFormSheet#STEP_TYPE} to a {@link SheetStateSetter};
 * any other kind clears a {@link MutableState} to null.
 */
public final class PerpGridClearAction implements Function0 {

    public final int kind;

    public final Object target;

    public PerpGridClearAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final Object invoke() {
        // Kind 0 sends STEP_TYPE, but every other kind writes null rather than a sheet. The target
        // state must accept null.
        switch (this.kind) {
            case 0:
                ((SheetStateSetter) this.target).invoke(PerpGridFormSheet.STEP_TYPE);
                break;
            default:
                ((MutableState) this.target).setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
