/*
 * Holds every argument of one ChoiceItem call. When invoked, it casts its first argument to the
 * composer and calls ChoiceItem again with the stored values, ignoring the second argument. The
 * stored changed is ORed with 1 and passed through b_2.p.
 */
package com.landaza.compose.components.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceItemLambda implements Function2 {
    public final androidx.compose.ui.j_2 modifier;
    public final String text;
    public final boolean selected;
    public final boolean showIndicator;
    public final Function0 onClick;
    /**
     * The changed value the caller passed, kept as given rather than the bits ChoiceItem derives
     * from it.
     */
    public final int changed;

    public ChoiceItemLambda(androidx.compose.ui.j_2 modifier, String text, boolean selected, boolean showIndicator, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.showIndicator = showIndicator;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) rawComposer;
        ChoiceKt.ChoiceItem(this.modifier, this.text, this.selected, this.showIndicator, this.onClick, composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
