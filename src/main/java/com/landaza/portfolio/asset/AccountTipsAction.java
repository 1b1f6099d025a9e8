/*
 * Zero-argument callback that, when invoked, reports one fixed tip to the onTip function. The kind
 * value chosen at construction decides which tip it reports.
 */
package com.landaza.portfolio.asset;

import com.landaza.portfolio.asset.spotfunds.SpotAccountTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountTipsAction implements Function0 {
    public final int kind;
    public final Function1 onTip;

    public AccountTipsAction(Function1 onTip, int kind) {
        this.kind = kind;
        this.onTip = onTip;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends the perpetual wallet-balance tip. Any other value, negatives included,
        // sends the spot hide-low-balances tip, and both paths return Unit.
        switch (this.kind) {
            case 0:
                this.onTip.invoke(PerpAccountTips.WalletBalance);
                return Unit.INSTANCE;
            default:
                this.onTip.invoke(SpotAccountTips.HideLowBalances);
                return Unit.INSTANCE;
        }
    }
}
