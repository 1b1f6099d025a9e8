/*
 * Keeps the six arguments of SelectOneBottomSheetKt.showOptionRow so that the call can be repeated
 * later with a Composer. invoke casts its first argument to Composer, ignores the second, and
 * makes the call again with the stored values.
 */
package com.landaza.ui.components.dialog;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogUpdater implements Function2 {
    public final Object value;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onClick;
    public final TriFunction modifier;
    public final int changedBits;

    public ConfirmDialogUpdater(Object value, boolean enabled, Function1 onChange, Function0 onClick, TriFunction modifier, int changedBits) {
        this.value = value;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // b_2.p always receives changedBits with bit 0 set. For example, a changedBits of 6
        // reaches it as 7.
        SelectOneBottomSheetKt.showOptionRow(this.value, this.enabled, this.onChange, this.onClick, this.modifier, composer, com.google.firebase.b_2.p(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
