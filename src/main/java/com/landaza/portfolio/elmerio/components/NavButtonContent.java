/*
 * Stores the seven arguments of one PnlNavControlsKt.LabeledNavButton call and, when invoked with
 * a composer, calls LabeledNavButton again with them, ignoring the Integer argument.
 * LabeledNavButton builds one of these after each run, handing it the modifier it used and its own
 * incoming changed rather than the bits it computed.
 */
package com.landaza.portfolio.elmerio.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavButtonContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public final String label;
    public final boolean nextEnabled;
    public final Function0 onPrevious;
    public final Function0 onLabelClick;
    public final Function0 onNext;
    public final androidx.compose.ui.j_2 modifier;
    public final int changed;

    public NavButtonContent(String label, boolean nextEnabled, Function0 onPrevious, Function0 onLabelClick,
            Function0 onNext, androidx.compose.ui.j_2 modifier, int changed) {
        this.label = label;
        this.nextEnabled = nextEnabled;
        this.onPrevious = onPrevious;
        this.onLabelClick = onLabelClick;
        this.onNext = onNext;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer ignored) {
        // As in ChevronButtonContent, bit 0 is set on the stored changed before b_2.p, so a stored
        // 0 is passed as 1.
        int updatedChanged = com.google.firebase.b_2.p(changed | 1);
        PnlNavControlsKt.LabeledNavButton(label, nextEnabled, onPrevious, onLabelClick, onNext, modifier, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
