/*
 * Zero-argument adapter that calls a stored callback with true for kind 0, and with the spot
 * account fee-burn tip constant for any other kind.
 */
package com.landaza.grid.perp.action;

import com.landaza.portfolio.asset.spotfunds.SpotAccountTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotTipCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SpotTipCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback receives a Boolean or a SpotAccountTips value depending on kind, so each
        // instance's callback must accept the type its own kind sends.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(SpotAccountTips.AsterFeeBurn);
                return Unit.INSTANCE;
        }
    }
}
