/*
 * Calls one Function1 with a constant argument chosen by kind when the no-argument action runs.
 * Kind 0 passes "", kind 1 passes SpotAccountTips.EstTotalValue, kind 2 passes PortfolioTips.Pnl,
 * and any other kind passes AccountType.Spot. The value the callback returns is dropped, and Unit
 * is returned instead.
 */
package com.landaza.dexasset.deposit;

import com.landaza.dex.common.AccountType;
import com.landaza.portfolio.asset.spotfunds.SpotAccountTips;
import com.landaza.portfolio.dashboard.PortfolioTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TipsClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;

    /**
     * The callback comes first and the kind second, so one callback can be wrapped once for each
     * fixed argument.
     */
    public TipsClickAction(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    // Passes a fixed argument, chosen by kind, to the click callback
    @Override
    public final Object invoke() {
        // The arguments have different types across branches, so onClick must accept the type that
        // matches the kind it is built with.
        switch (kind) {
            case 0:
                {
                    onClick.invoke("");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    onClick.invoke(SpotAccountTips.EstTotalValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    onClick.invoke(PortfolioTips.Pnl);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(AccountType.Spot);
                    return Unit.INSTANCE;
                }
        }
    }
}
