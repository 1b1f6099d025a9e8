/*
 * No-argument action that reads state and forwards its value to callback. Id 0 sends the trimmed
 * String; any other id sends the Boolean unchanged.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputCallbackAction implements Function0 {
    public final /* synthetic */ int $$operationId;
    public final Function1 callback;
    public final MutableState state;

    public /* synthetic */ InputCallbackAction(Function1 function1, MutableState mutableState, int i) {
        this.$$operationId = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$operationId) {
            case 0:
                // Trimming drops surrounding whitespace, so "  abc  " reaches the callback as
                // "abc". A value that is not a String throws ClassCastException.
                String email = kotlin.text.StringsKt.trim((String) this.state.getValue()).toString();
                this.callback.invoke(email);
                return Unit.INSTANCE;
            default:
                Boolean value = (Boolean) this.state.getValue();
                // A null Boolean throws NullPointerException here, before callback runs.
                value.booleanValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
