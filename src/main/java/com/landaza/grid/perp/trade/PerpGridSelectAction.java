package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selects {@link PerpGridFormSheet#MARGIN_MODE}: kind 0 passes it to a
 * {@link SheetStateSetter}, any other kind writes it into a {@link MutableState}.
 */
public final class PerpGridSelectAction implements Function0 {

    public final int kind;

    public final Object target;

    public PerpGridSelectAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final Object invoke() {
        // The kind must match the target's type. Kind 0 with a MutableState target, or any other
        // kind with a SheetStateSetter target, throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((SheetStateSetter) this.target).invoke(PerpGridFormSheet.MARGIN_MODE);
                break;
            default:
                ((MutableState) this.target).setValue(PerpGridFormSheet.MARGIN_MODE);
                break;
        }
        return Unit.INSTANCE;
    }
}
