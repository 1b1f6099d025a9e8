/*
 * Holds every argument of one ChoiceGroup call. When invoked, it casts its first argument to the
 * composer and calls ChoiceGroup again with the stored values, ignoring the second argument. The
 * stored changed is ORed with 1 and passed through b_2.p. defaults is passed unchanged, so
 * parameters defaulted in the first call resolve the same way again.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.l1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceGroupLambda implements Function2 {
    public final List items;
    public final l1_2 selectedIndex;
    public final float spacing;
    public final boolean showIndicator;
    public final Function1 onSelected;
    /**
     * The caller's original changed value, not the dirty value that ChoiceGroup computes from it.
     */
    public final int changed;
    public final int defaults;

    public ChoiceGroupLambda(List items, l1_2 selectedIndex, float spacing, boolean showIndicator, Function1 onSelected, int changed, int defaults) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.showIndicator = showIndicator;
        this.onSelected = onSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) rawComposer;
        ChoiceKt.ChoiceGroup(this.items, this.selectedIndex, this.spacing, this.showIndicator, this.onSelected, composer, com.google.firebase.b_2.p(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
