/*
 * Calls PerpGridLeverageExceedEffect again with the view model, enabled flag and change bits
 * captured at construction, on whichever Composer arrives as the first argument.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridTradeScreenRefresher implements Function2 {
    public final PerpGridTradeViewModel $viewModel;
    public final boolean $enabled;
    public final int $$changed;

    public PerpGridTradeScreenRefresher(PerpGridTradeViewModel perpGridTradeViewModel, boolean z, int i) {
        this.$viewModel = perpGridTradeViewModel;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured change bits have their lowest bit forced on before going through b_2.p, so
        // a captured 4 is passed on as 5, and a captured 5 stays 5.
        int iP = com.google.firebase.b_2.p($$changed | 1);
        PerpGridTradeScreenKt.PerpGridLeverageExceedEffect(this.$viewModel, this.$enabled, composer, iP);
        return Unit.INSTANCE;
    }
}
