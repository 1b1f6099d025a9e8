/*
 * Lets MarketItemRow be composed as a stand-alone two-argument composable callback: each invoke
 * redraws the row for the captured item, selection state, and click, long-click and delete
 * handlers, using the composer passed in as the first argument.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.MarketItemViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketItemLambda implements Function2 {
    public final MarketItemViewData item;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDelete;
    public final int flags;

    public MarketItemLambda(MarketItemViewData item, boolean selected, Function0 onClick, Function0 onLongClick, Function0 onDelete, int flags) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set on the stored flags before conversion, so flags 6 give 7 and an already odd
        // value is unchanged.
        int changed = com.google.firebase.b_2.p(this.flags | 1);
        MarketItemKt.MarketItemRow(this.item, this.selected, this.onClick, this.onLongClick, this.onDelete, composer, changed);
        return Unit.INSTANCE;
    }
}
