/*
 * Captures the arguments of one PerpGridPanelContent.GridLevelCounter call and, each time it is
 * invoked with a Composer, calls GridLevelCounter again with those same values and returns Unit.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerpGridButtonContent implements Function2 {
    public final int $style;
    public final j_2 $modifier;
    public final String $text;
    public final int $$changed;
    public final Function0 $onLongClick;
    public final Function0 $onClick;

    public PerpGridButtonContent(String $text, int $style, Function0 $onClick, Function0 $onLongClick, j_2 $modifier, int $$changed) {
        this.$text = $text;
        this.$style = $style;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is ORed into the stored flags before they go to b_2.p, so a stored 6 becomes 7 and
        // a stored 7 stays 7; the second argument p1 is never read.
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridPanelContent.GridLevelCounter($text, $style, $onClick, $onLongClick, $modifier, (androidx.compose.runtime.k_2) composer, changed);
        return Unit.INSTANCE;
    }
}
