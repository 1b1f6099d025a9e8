/*
 * Keeps every argument of one SectionList call, so invoking it with a composer calls SectionList
 * again with the same history, expanded ids, callbacks and booleans. SectionList creates it at its
 * end and passes in the modifier it resolved, not necessarily the one it was given.
 */
package com.landaza.grid.perp.detail.tab;

import com.landaza.grid.perp.detail.PerpGridOrderHistoryUi;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionListUpdater implements Function2 {
    public final PerpGridOrderHistoryUi historyUi;
    public final Set expandedIds;
    public final Function1 onToggle;
    public final androidx.compose.ui.j_2 modifier;
    public final Function1 onEntryClick;
    public final boolean showMore;
    /**
     * showMore and loading only affect the view-more text drawn by SectionList.
     */
    public final boolean loading;
    public final Function0 onViewMore;

    public SectionListUpdater(PerpGridOrderHistoryUi historyUi, Set expandedIds, Function1 onToggle, androidx.compose.ui.j_2 modifier, Function1 onEntryClick, boolean showMore, boolean loading, Function0 onViewMore, int changed) {
        this.historyUi = historyUi;
        this.expandedIds = expandedIds;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.onEntryClick = onEntryClick;
        this.showMore = showMore;
        this.loading = loading;
        this.onViewMore = onViewMore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).getClass();
        // The flags are always the constant 24577 (0x6001: bits 0, 13 and 14) passed through
        // b_2.p, whatever changed value the constructor received.
        int updatedFlags = com.google.firebase.b_2.p(24577);
        TabComposables.SectionList(this.historyUi, this.expandedIds, this.onToggle, this.modifier, this.onEntryClick, this.showMore, this.loading, this.onViewMore, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
