/*
 * Function1 that serves two callbacks chosen by kind. Kind 0 unwraps a PerpGridFilterChoice and
 * forwards its value to the target Function1. Any other kind treats the argument as a symbol
 * string for the view model.
 */
package com.landaza.grid.perp.account;

import app.grid.data.GridRunningFilter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridAccountCallback implements Function1 {
    public final int kind;
    public final Object target;

    public PerpGridAccountCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a PerpGridFilterChoice argument and other kinds expect a String. Any
        // other argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(((PerpGridFilterChoice) obj).getValue());
                return Unit.INSTANCE;
            default:
                String symbol = (String) obj;
                // Atomically replaces the symbol of the current running filter.
                ((PerpGridAccountViewModel) this.target).setSymbol(symbol);
                return Unit.INSTANCE;
        }
    }
}
