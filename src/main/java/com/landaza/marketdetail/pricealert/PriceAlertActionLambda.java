/*
 * Composable callback that chooses its content by kind. Kind 0 renders TurnOnButton, and any other
 * kind renders RestrictedRegionTip. Both pass the captured action and a value computed from flags
 * | 1, and neither reads the second invoke argument.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import deposit.DepositComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceAlertActionLambda implements Function2 {
    public final Function0 action;

    public final int flags;

    public final int kind;

    public PriceAlertActionLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        final Object retReversed;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) value0;
                // With flags 0, b_2.p receives 1; with flags 6, it receives 7. The low bit is
                // always set.
                final int ret = com.google.firebase.b_2.p(flags | 1);
                PriceAlertKt.TurnOnButton(action, (androidx.compose.runtime.k_2) composer, ret);
                retReversed = Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) value0;
                final int ret = com.google.firebase.b_2.p(flags | 1);
                DepositComposablesKt.RestrictedRegionTip(action, composer, ret);
                retReversed = Unit.INSTANCE;
            }
        }
        return retReversed;
    }
}
