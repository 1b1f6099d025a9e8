/*
 * Wraps a one-argument sheet opener as a no-argument callback: each invoke passes
 * PerpGridFilterSheet.HISTORY_DIRECTION to showSheet and returns Kotlin's Unit.
 */
package com.landaza.grid.perp.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Opens the history-direction filter sheet through the given callback. */
public final class HistoryDirectionCallback implements Function0 {
    public final Function1 showSheet;

    public HistoryDirectionCallback(Function1 showSheet) {
        this.showSheet = showSheet;
    }

    @Override
    public final Object invoke() {
        showSheet.invoke(PerpGridFilterSheet.HISTORY_DIRECTION);
        return Unit.INSTANCE;
    }
}
