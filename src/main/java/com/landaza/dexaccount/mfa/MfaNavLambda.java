/*
 * Two-argument composable lambda that passes its two stored Function0 values, unchanged and in
 * stored order, as the first two arguments of the chosen screen function, together with the
 * Composer taken from p1. The kind is copied into a local once per invocation, and p2 is unboxed
 * and otherwise ignored.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;
import com.landaza.grid.perp.trade.GridDisclaimerKt;
import com.landaza.portfolio.dashboard.TradeTypeRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of three screens that each take two callbacks. Any kind other than 0 and 1 renders
 * TradeTypeRows.tradeTypeSection.
 */
public final class MfaNavLambda implements Function2 {

    public final int kind;
    public final Function0 onBack;
    public final Function0 onNext;

    /**
     * flags is accepted but not kept; only kind and the two callbacks are stored.
     */
    public MfaNavLambda(Function0 onBack, Function0 onNext, int flags, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                int flags = b_2.p(1);
                SetupMfaNavGraphKt.IntroduceMfaScreen(this.onBack, this.onNext, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = b_2.p(1);
                // This branch casts the Composer to androidx.compose.runtime.k_2, so any composer
                // passed in must be of that type or the call throws ClassCastException.
                GridDisclaimerKt.DisclaimerDialog(this.onBack, this.onNext, (androidx.compose.runtime.k_2) composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = b_2.p(1);
                TradeTypeRows.tradeTypeSection(this.onBack, this.onNext, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
