/*
 * Wraps one AsterChipItem call as a Function2: the constructor captures label, selected, onClick
 * and modifier, and invoke forwards them with the Composer it is given.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterChipTabsSecondaryWrapper implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public AsterChipTabsSecondaryWrapper(int changed, Modifier modifier, String label, Function0 onClick,
            boolean selected) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changedFlags = com.google.firebase.b_2.p(1);
        AsterChipTabsKt.AsterChipItem(this.label, this.selected, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
