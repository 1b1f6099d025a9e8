/*
 * Two-argument composable callback that calls PerpGridBotsContentKt.showFilterSheets again with
 * the sheet, view model and dismiss callback captured at construction. The flags it passes are the
 * stored $$changed with bit 0 set, run through b_2.p.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridFilterSheetContent implements Function2 {
    public final PerpGridFilterSheet $activeSheet;
    public final PerpGridAccountViewModel $viewModel;
    public final Function0 $onDismiss;
    public final int $$changed;

    public PerpGridFilterSheetContent(PerpGridFilterSheet perpGridFilterSheet, PerpGridAccountViewModel perpGridAccountViewModel, Function0 function0, int i) {
        this.$activeSheet = perpGridFilterSheet;
        this.$viewModel = perpGridAccountViewModel;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the value stored at construction, not from the integer argument of
        // this call.
        int flags = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridBotsContentKt.showFilterSheets(this.$activeSheet, this.$viewModel, this.$onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
