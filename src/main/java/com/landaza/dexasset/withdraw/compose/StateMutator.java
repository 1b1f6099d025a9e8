/*
 * Performs one fixed write to a shared Compose state, chosen by the kind code given at
 * construction. Callers must pair each kind with a state holding the matching type, because the
 * raw MutableState lets any value through.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Common impl of small `state.value = X; return Unit` lambdas used throughout the dialog content.
public final class StateMutator implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateMutator(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kinds 0, 1, 2, 6 and 8 clear the state to null. Kinds 4 and 7, and any unlisted kind
        // including negatives, set false, and 5 sets true.
        switch (kind) {
            case 0: state.setValue(null); break;
            case 1: state.setValue(null); break;
            case 2: state.setValue(null); break;
            // Toggles a Boolean: the state must hold a non-null Boolean, or the cast or the
            // unboxing throws.
            case 3: state.setValue(!((Boolean) state.getValue()).booleanValue()); break;
            case 4: state.setValue(Boolean.FALSE); break;
            case 5: state.setValue(Boolean.TRUE); break;
            case 6: state.setValue(null); break;
            case 7: state.setValue(Boolean.FALSE); break;
            case 8: state.setValue(null); break;
            // Decrements a number held in the state and stores it back as an Integer: 3 becomes 2,
            // and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
            case 9: state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() - 1)); break;
            default: state.setValue(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
