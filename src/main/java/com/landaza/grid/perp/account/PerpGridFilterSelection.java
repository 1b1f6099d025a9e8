/*
 * Zero-argument callback that reports a fixed filter sheet to onSelect: kind 0 passes
 * PerpGridFilterSheet.RUNNING_SYMBOL, and every other kind passes
 * PerpGridFilterSheet.HISTORY_PERIOD.
 */
package com.landaza.grid.perp.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridFilterSelection implements Function0 {
    /**
     * Any non-zero value behaves exactly like 1.
     */
    public final int kind;
    public final Function1 onSelect;

    public PerpGridFilterSelection(Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(PerpGridFilterSheet.RUNNING_SYMBOL);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(PerpGridFilterSheet.HISTORY_PERIOD);
                return Unit.INSTANCE;
        }
    }
}
