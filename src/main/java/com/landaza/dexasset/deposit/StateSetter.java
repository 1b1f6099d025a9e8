/*
 * Writes callback values into one MutableState held from construction, converting each value as
 * its kind requires. Kinds 0, 1, 3, 4 and the default branch store a String, a PerpGridMetricSpec,
 * a focus flag, a symbol or a Pair. Kind 2 reads the state instead of writing it: it treats the
 * state as a Boolean and calls X1 on the draw scope passed in only when that value is true. Every
 * branch returns Unit.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import com.landaza.grid.perp.detail.OrderDetailContent;

import app.grid.trend.PerpGridMetricSpec;
import app.market.history.HistoryMarketItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Dispatches on kind to one of several merged lambdas writing into the state
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        MutableState state = this.state;
        // Any kind above 4 or below 0 stores the value as a Pair, so a value of any other type
        // fails at the cast.
        switch (kind) {
            case 0:
                state.setValue((String) value);
                return Unit.INSTANCE;
            case 1:
                {
                    PerpGridMetricSpec spec = (PerpGridMetricSpec) value;
                    float padding = OrderDetailContent.HeaderHeight;
                    state.setValue(spec);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.graphics.drawscope.c scope = (androidx.compose.ui.graphics.drawscope.c) value;
                    // The state must hold a non-null Boolean here, because unboxing a null throws
                    // a NullPointerException.
                    if ((Boolean) state.getValue()) {
                        scope.X1();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // The state stores only whether the focus is on, for example true after gaining
                // focus.
                state.setValue(((FocusState) value).isFocused());
                return Unit.INSTANCE;
            case 4:
                {
                    String symbol = ((HistoryMarketItem) value).getSymbol();
                    // A null symbol is stored as "", so the state never receives null from this
                    // branch.
                    state.setValue(symbol == null ? "" : symbol);
                    return Unit.INSTANCE;
                }
            default:
                state.setValue((Pair) value);
                return Unit.INSTANCE;
        }
    }
}
