/*
 * Function0 that sends one fixed tip value to onTip, chosen by kind. Kind 0 sends ISOLATED_MARGIN,
 * kind 1 AsterFeeBurn, kind 2 HomeTips.Pnl, and any other kind AccountType.Perpetual.
 */
package com.landaza.grid.perp.account;

import com.landaza.dex.common.AccountType;
import com.landaza.portfolio.api.home.HomeTips;
import com.landaza.portfolio.asset.PerpAccountTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridAccountTipAction implements Function0 {
    public final int kind;
    public final Function1 onTip;

    public PerpGridAccountTipAction(Function1 onTip, int kind) {
        this.kind = kind;
        this.onTip = onTip;
    }

    @Override
    public final Object invoke() {
        // The four values have unrelated types, so onTip must accept whichever ones its kinds
        // send. Kinds such as 3 or -1 fall to the default branch.
        switch (this.kind) {
            case 0:
                this.onTip.invoke(PerpGridHeaderTip.ISOLATED_MARGIN);
                return Unit.INSTANCE;
            case 1:
                this.onTip.invoke(PerpAccountTips.AsterFeeBurn);
                return Unit.INSTANCE;
            case 2:
                this.onTip.invoke(HomeTips.Pnl);
                return Unit.INSTANCE;
            default:
                this.onTip.invoke(AccountType.Perpetual);
                return Unit.INSTANCE;
        }
    }
}
