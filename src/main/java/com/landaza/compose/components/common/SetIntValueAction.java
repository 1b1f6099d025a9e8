/*
 * Forms a no-argument action that delivers one fixed int, either to a supplied callback or, when
 * none is given, into a MutableIntState.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetIntValueAction implements Function0 {
    public final Function1 onValueChange;
    public final int value;
    public final MutableIntState valueState;

    /**
     * The order is value, state, callback. onValueChange may be null, and then valueState is the
     * only target, so a null state there fails with NullPointerException.
     */
    public SetIntValueAction(int value, MutableIntState valueState, Function1 onValueChange) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onValueChange;
        int i = this.value;
        // A given callback takes the value; otherwise it is stored in the state directly.
        if (function1 != null) {
            function1.invoke(i);
        } else {
            this.valueState.setIntValue(i);
        }
        return Unit.INSTANCE;
    }
}
