/*
 * Captures the arguments of one GridSummary call: copy source, symbol quote, flag and both
 * callbacks. Invoking this object with a composer repeats that call with the same values.
 */
package com.landaza.grid.perp.marketplace;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetRecomposer implements Function2 {

    public final PerpGridCopySource copySource;
    public final PerpGridSymbolQuote symbolQuote;
    public final boolean flag;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public ActionSheetRecomposer(PerpGridCopySource perpGridCopySource, PerpGridSymbolQuote perpGridSymbolQuote, boolean z, Function0 onClick, Function0 onDismiss, int i) {
        this.copySource = perpGridCopySource;
        this.symbolQuote = perpGridSymbolQuote;
        this.flag = z;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).intValue();
        int i = this.changed;
        // The second argument of invoke is read and ignored. The stored changed value is passed to
        // p with its lowest bit set, so every repeat sends the same number no matter when it runs.
        GridMarketplaceKt.GridSummary(this.copySource, this.symbolQuote, this.flag, this.onClick, this.onDismiss, composer, com.google.firebase.b_2.p(i | 1));
        return Unit.INSTANCE;
    }
}
