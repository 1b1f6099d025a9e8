/*
 * Composable content lambda that keeps a hide-balance flag and the deposit, withdraw, transfer and
 * help callbacks. Each time Compose invokes it, it forwards them with the composer to
 * PortfolioSectionsKt.ActionButtons.
 */
package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundsAssetSection implements Function2 {
    public final boolean hideBalance;
    public final Function0 onDeposit;
    public final Function0 onWithdraw;
    public final Function0 onTransfer;
    public final Function0 onHelp;
    public final int changedFlags;

    public FundsAssetSection(boolean hideBalance, Function0 onDeposit, Function0 onWithdraw, Function0 onTransfer, Function0 onHelp, int changedFlags) {
        this.hideBalance = hideBalance;
        this.onDeposit = onDeposit;
        this.onWithdraw = onWithdraw;
        this.onTransfer = onTransfer;
        this.onHelp = onHelp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changedFlags go on with the lowest bit forced on. For example, 4 becomes 5,
        // and 5 stays 5; the flags passed in at invocation time are not used.
        PortfolioSectionsKt.ActionButtons(this.hideBalance, this.onDeposit, this.onWithdraw, this.onTransfer, this.onHelp, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
