/*
 * Composable content for the grid end confirmation sheet: it captures the symbol, variant, pending
 * flag and the select and dismiss callbacks, and on each invocation forwards them with the given
 * composer to the confirm dialog.
 */
package com.landaza.grid.perp.action;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridEndSheetContent implements Function2 {
    public final String $symbol;
    public final PerpGridEndVariant $variant;
    public final boolean $hasPending;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;

    public GridEndSheetContent(String str, PerpGridEndVariant perpGridEndVariant, boolean z, Function1 function1, Function0 function0, int i) {
        this.$symbol = str;
        this.$variant = perpGridEndVariant;
        this.$hasPending = z;
        this.$onSelect = function1;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        GridEndConfirmDialog.ConfirmDialog(this.$symbol, this.$variant, this.$hasPending, this.$onSelect, this.$onDismiss, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
