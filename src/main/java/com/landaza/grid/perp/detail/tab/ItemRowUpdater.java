/*
 * Keeps the arguments of one ItemRow call, and when invoked with a composer it calls ItemRow again
 * with the same item, expansion flag and callbacks. ItemRow stores a new instance in scope.d at
 * the end of every call.
 */
package com.landaza.grid.perp.detail.tab;

import com.landaza.grid.perp.detail.PerpGridMatchedTradeUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowUpdater implements Function2 {
    public final int changed;
    public final Function1 onEntryClick;
    public final PerpGridMatchedTradeUi item;
    public final boolean expanded;
    public final Function0 onClick;

    public ItemRowUpdater(PerpGridMatchedTradeUi item, boolean expanded, Function0 onClick, Function1 onEntryClick, int changed) {
        this.item = item;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value gets bit 0 set before it goes through b_2.p. The int argument
        // of invoke is read and discarded.
        TabComposables.ItemRow(this.item, this.expanded, this.onClick, this.onEntryClick, composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
