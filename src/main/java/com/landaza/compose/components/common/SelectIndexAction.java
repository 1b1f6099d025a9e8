/*
 * Click action for one choice position. invoke writes index into the shared state, then passes the
 * same index to onSelected when that callback is non-null.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final l1_2 state;
    public final int index;
    public final Function1 onSelected;

    /**
     * ChoiceGroup passes its loop position, selectedIndex and the resolved callback, in that
     * order.
     */
    public SelectIndexAction(int index, l1_2 state, Function1 onSelected) {
        this.state = state;
        this.index = index;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        // The state is written before the callback runs, so onSelected sees the new value already
        // stored. Clicking the current index again still calls onSelected.
        this.state.setValue(this.index);
        Function1 function1 = this.onSelected;
        if (function1 != null) {
            function1.invoke(this.index);
        }
        return Unit.INSTANCE;
    }
}
