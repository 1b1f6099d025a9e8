/*
 * Replays one of two composables chosen by variant, using a single stored argument whose type
 * depends on that choice. Variant 0 calls PendingOrderHeaderRow with the argument as a Function1;
 * any other value calls PerpGridAdjustMarginHost with it as a PerpGridAdjustMarginViewModel.
 */
package com.landaza.grid.perp.detail.tab;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.trade.PerpGridTradeScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabActionLambda implements Function2 {
    public final int changed;
    public final int variant;
    /**
     * The argument's type has to match variant: a value that is not a Function1, stored with
     * variant 0, fails the cast with a ClassCastException.
     */
    public final Object argument;

    public TabActionLambda(int changed, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.variant) {
            case 0:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int pendingChanged = com.google.firebase.b_2.p(this.changed | 1);
                OrderDetailComposables.PendingOrderHeaderRow((Function1) this.argument, (androidx.compose.runtime.k_2) composer, pendingChanged);
                return Unit.INSTANCE;
            // Every variant other than 0, such as 1 or -3, lands here.
            default:
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int marginChanged = com.google.firebase.b_2.p(this.changed | 1);
                PerpGridTradeScreenKt.PerpGridAdjustMarginHost((PerpGridAdjustMarginViewModel) this.argument, composer, marginChanged);
                return Unit.INSTANCE;
        }
    }
}
