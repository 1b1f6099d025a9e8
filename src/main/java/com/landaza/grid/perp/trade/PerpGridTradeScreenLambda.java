/*
 * Compose content lambda that redraws the form sheets. invoke takes a Composer and a boxed
 * Integer, ignores the Integer's value, and calls PerpGridTradeScreenKt.PerpGridFormSheets with
 * the captured sheet, panel, dismiss callback and view model, plus flags derived from the captured
 * $$changed.
 */
package com.landaza.grid.perp.trade;

import com.landaza.grid.perp.trade.panel.PerpGridFormState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridTradeScreenLambda implements Function2 {
    public final int $$changed;
    public final PerpGridFormSheet $formSheet;
    public final PerpGridFormState $panel;
    public final Function0<Unit> $onDismiss;
    public final PerpGridTradeViewModel $viewModel;

    public PerpGridTradeScreenLambda(PerpGridFormSheet perpGridFormSheet, PerpGridFormState perpGridFormState, Function0<Unit> function0, PerpGridTradeViewModel perpGridTradeViewModel, int i) {
        this.$formSheet = perpGridFormSheet;
        this.$panel = perpGridFormState;
        this.$onDismiss = function0;
        this.$viewModel = perpGridTradeViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before they go to com.google.firebase.b_2.p, so a
        // captured 6 goes in as 7 and a captured 1 stays 1.
        i = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridTradeScreenKt.PerpGridFormSheets(this.$formSheet, this.$panel, this.$onDismiss, this.$viewModel, composer, i);
        return Unit.INSTANCE;
    }
}
