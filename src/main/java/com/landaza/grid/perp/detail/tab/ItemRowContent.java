/*
 * When invoked with a composer and an Integer, forwards its five stored values to
 * DetailTabContents.InfoRow and returns Unit.INSTANCE.
 */
package com.landaza.grid.perp.detail.tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.grid.trend.PerpGridMetricSpec;

public final class ItemRowContent implements Function2 {
    public final PerpGridMetricSpec item;
    public final androidx.compose.ui.f_2.a_2 alignment;
    public final Function1 onClick;
    public final androidx.compose.ui.j_2 modifier;
    public final int changedFlags;

    public ItemRowContent(PerpGridMetricSpec item, androidx.compose.ui.f_2.a_2 alignment, Function1 onClick, androidx.compose.ui.j_2 modifier, int changedFlags) {
        this.item = item;
        this.alignment = alignment;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
        ((Integer) o1).getClass();
        // Bit 0 of changedFlags is set before the value goes to b_2.p, so 4 goes in as 5 and an
        // odd value is unchanged. A null or non-Integer second argument throws at the cast before
        // this runs.
        int flags = com.google.firebase.b_2.p(changedFlags | 1);
        DetailTabContents.InfoRow(item, alignment, this.onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
