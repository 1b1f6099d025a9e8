/*
 * Zero-argument adapter that feeds a stored one-argument callback a value picked by kind: false
 * for 0, the perp account estimated-total tip for 1, the spot account PnL tip for 2, and the
 * portfolio estimated-total tip for anything else.
 */
package com.landaza.grid.perp.action;

import com.landaza.portfolio.asset.PerpAccountTips;
import com.landaza.portfolio.asset.spotfunds.SpotAccountTips;
import com.landaza.portfolio.dashboard.PortfolioTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PortfolioTipCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public PortfolioTipCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Argument types differ between kinds, so each instance's callback must accept what its
        // kind sends; kind 5 and kind -1 both deliver the portfolio tip.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(PerpAccountTips.EstTotalValue);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(SpotAccountTips.Pnl);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(PortfolioTips.EstTotalValue);
                return Unit.INSTANCE;
        }
    }
}
