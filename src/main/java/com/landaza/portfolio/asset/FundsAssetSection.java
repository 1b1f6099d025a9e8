package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the ActionButtons arguments so that the Composer can call it again with identical values.
 */
public final class FundsAssetSection implements Function2 {
    public final boolean hideBalance;
    public final Function0 onDeposit;
    public final Function0 onWithdraw;
    public final Function0 onTransfer;
    public final Function0 onHelp;
    public final int changedFlags;

    public FundsAssetSection(boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.hideBalance = z;
        this.onDeposit = function0;
        this.onWithdraw = function02;
        this.onTransfer = function03;
        this.onHelp = function04;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored, and 1 is ORed into the stored changedFlags before they are
        // passed on.
        PortfolioSectionsKt.ActionButtons(this.hideBalance, this.onDeposit, this.onWithdraw, this.onTransfer, this.onHelp, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
