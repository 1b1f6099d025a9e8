/*
 * Calls PerpGridLeverageExceedEffect again on the Composer given as the first argument, reusing
 * the view model, enabled flag and change bits stored when the instance was built.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridTradeScreenUpdater implements Function2 {
    public final PerpGridTradeViewModel $viewModel;
    public final boolean $enabled;
    public final int $$changed;

    public PerpGridTradeScreenUpdater(PerpGridTradeViewModel perpGridTradeViewModel, boolean z, int i) {
        this.$viewModel = perpGridTradeViewModel;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets bit zero of the stored bits before b_2.p, so a stored 2 becomes 3 and
        // a stored 3 is unchanged.
        int iP = com.google.firebase.b_2.p($$changed | 1);
        PerpGridTradeScreenKt.PerpGridLeverageExceedEffect(this.$viewModel, this.$enabled, composer, iP);
        return Unit.INSTANCE;
    }
}
