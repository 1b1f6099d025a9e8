/*
 * One-argument setter that writes its argument into state, with $$operationId fixing the expected
 * type: 0 a String, 1 a PerpGridShareOptions, any other id a Boolean.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.MutableState;

import com.landaza.grid.perp.share.PerpGridShareOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final /* synthetic */ int $$operationId;
    public final MutableState state;

    public /* synthetic */ StateSetter(MutableState mutableState, int i) {
        this.$$operationId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$$operationId) {
            case 0:
                // Each cast runs before setValue, so an argument of the wrong type throws
                // ClassCastException and state keeps its old value.
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                PerpGridShareOptions perpGridShareOptions = (PerpGridShareOptions) obj;
                this.state.setValue(perpGridShareOptions);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws NullPointerException here, so this branch never stores
                // null.
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
