/*
 * A no-argument callback whose kind picks the value written to the captured state on invoke. Kinds
 * 0 and 1 write false, and kind 5 writes null. Kinds 2 to 4 and every unlisted kind write true.
 * ChartDragHandler uses kind 0 to clear its drag flag, so kind 5 needs a holder that accepts null.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {

    /**
     * Fixed at construction. Only 0 to 5 have their own branch, and any other value takes the
     * default.
     */
    public final int kind;

    public final MutableState state;

    public SetBooleanStateAction(final MutableState mutableState, final int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
