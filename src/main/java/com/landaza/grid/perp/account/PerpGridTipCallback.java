/*
 * Passes one fixed tip constant to a stored one-argument callback when invoked: kind 0 sends the
 * filter sheet's running-direction value, and any other kind, negative ones included, sends the
 * header's estimated-total-value tip.
 */
package com.landaza.grid.perp.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridTipCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public PerpGridTipCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(PerpGridFilterSheet.RUNNING_DIRECTION);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(PerpGridHeaderTip.EST_TOTAL_VALUE);
                return Unit.INSTANCE;
        }
    }
}
