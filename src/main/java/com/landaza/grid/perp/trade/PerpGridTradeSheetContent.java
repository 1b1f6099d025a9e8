/*
 * Shows the trade screen's dialogs by forwarding seven stored values and the stored flags to
 * PerpGridTradeScreenKt.PerpGridScreenDialogs.
 */
package com.landaza.grid.perp.trade;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.trade.panel.PerpGridFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridTradeSheetContent implements Function2 {

    public final PerpGridTradeViewModel trade;

    public final String symbol;

    public final PerpGridFormState panel;

    public final PerpGridFormSheet sheet;

    public final Function0 onDismiss;

    public final boolean enabled;

    public final Function0 onConfirm;

    public final int changedFlags;

    public PerpGridTradeSheetContent(PerpGridTradeViewModel perpGridTradeViewModel, String symbol, PerpGridFormState perpGridFormState2, PerpGridFormSheet perpGridFormSheet, Function0 onDismiss, boolean enabled, Function0 onConfirm, int changedFlags) {
        this.trade = perpGridTradeViewModel;
        this.symbol = symbol;
        this.panel = perpGridFormState2;
        this.sheet = perpGridFormSheet;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer passed to invoke is read and discarded; the flags come from the value stored
        // at construction.
        int i = this.changedFlags;
        // The lowest bit is forced on before the call to b_2.p, so stored flags 4 become 5 while 5
        // stays 5.
        int flags = com.google.firebase.b_2.p(i | 1);
        PerpGridTradeViewModel perpGridTradeViewModel = this.trade;
        String str = this.symbol;
        PerpGridFormState perpGridFormState2 = this.panel;
        PerpGridFormSheet perpGridFormSheet = this.sheet;
        Function0 function0 = this.onDismiss;
        boolean z = this.enabled;
        Function0 function02 = this.onConfirm;
        // Each call passes the captured objects, so a rerun shows the same sheet, symbol and form
        // state until a new instance is built with new values.
        PerpGridTradeScreenKt.PerpGridScreenDialogs(perpGridTradeViewModel, str, perpGridFormState2, perpGridFormSheet, function0, z, function02, composer, flags);
        return Unit.INSTANCE;
    }
}
