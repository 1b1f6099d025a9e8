/*
 * Function0 that sets a MutableState to null. Kind 0 and every other kind run identical branches,
 * so the kind does not change the effect.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerpGridAccountResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public PerpGridAccountResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches write null and return Unit, whatever value kind holds.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
