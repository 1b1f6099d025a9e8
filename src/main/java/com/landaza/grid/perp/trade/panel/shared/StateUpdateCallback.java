/*
 * Wraps a callback and a MutableState and, depending on $variant, handles one of two inputs: an
 * Integer index, which is stored and forwarded only when it differs from the current state value,
 * or a String, which clears a Boolean state flag and is then forwarded.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final int $variant;
    public final Function1 $callback;
    public final MutableState $state;

    public StateUpdateCallback(Function1 $callback, MutableState $state, int $variant) {
        this.$variant = $variant;
        this.$callback = $callback;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($variant) {
            case 0:
                {
                    // Only forwards the index when it differs from the stored one
                    Integer htfIdx = (Integer) p0;
                    MutableState state = this.$state;
                    // For example, with a stored state of 2, an input of 2 does nothing, while an
                    // input of 3 sets the state to 3 and then calls the callback with 3.
                    if (htfIdx.intValue() != ((Number) state.getValue()).intValue()) {
                        state.setValue(htfIdx);
                        $callback.invoke(htfIdx);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Resets the flag before passing the text on
                    String text = (String) p0;
                    this.$state.setValue(Boolean.FALSE);
                    $callback.invoke(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
