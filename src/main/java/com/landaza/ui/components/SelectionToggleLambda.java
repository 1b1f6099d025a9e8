/*
 * Keeps the SelectionToggle arguments and, when invoked with a composer, calls SelectionToggle
 * again with them, passing the value from b_2.p(1) as changed.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionToggleLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * The int argument is not kept; only selected, onClick, modifier and enabled are stored.
     */
    public SelectionToggleLambda(boolean isSelected, Function0 onClick, Modifier modifier, boolean enabled, int i) {
        this.selected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        Composer composer = (Composer) input;
        ((Integer) input2).getClass();
        // The second argument is only cast to Integer and null-checked through getClass(); its
        // value is ignored.
        int flags = com.google.firebase.b_2.p(1);
        SelectionToggleKt.SelectionToggle(selected, onClick, this.modifier, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
